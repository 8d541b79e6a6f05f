/*
 * Entry point for annotation processing of @DSLComponent: for each annotated class it writes an
 * invoker class at once and records the class for the module's register, then writes the register.
 */
package com.zenvivo.android.b2c.dslcompiler.compiler;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.annotation.processing.SupportedSourceVersion;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes("com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent")
@SupportedSourceVersion(SourceVersion.RELEASE_8)
public class DslParserCompilerProcessor extends AbstractProcessor {

    private ProcessingEnvironment processingEnv;
    private ComponentInvokerClassCreator componentInvokerClassCreator;
    private InvokerRegisterClassCreator invokerRegisterClassCreator;

    @Override
    public synchronized void init(ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        this.processingEnv = processingEnv;
        componentInvokerClassCreator = new ComponentInvokerClassCreator(processingEnv);
        invokerRegisterClassCreator = new InvokerRegisterClassCreator(processingEnv);
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        for (TypeElement annotation : annotations)  {
            for (Element element : roundEnv.getElementsAnnotatedWith(annotation)) {
                // Only plain classes are handled; interfaces, enums and other annotated elements
                // are skipped.
                if (element.getKind() == ElementKind.CLASS) {
                    TypeElement typeElement = (TypeElement) element;
                    componentInvokerClassCreator.processClass(typeElement).create();
                    invokerRegisterClassCreator.processClass(typeElement);
                }
            }
            // Runs after all classes of this annotation in the round are recorded, once per
            // annotation type; with nothing annotated in a round the loop body never runs and no
            // register is written.
            invokerRegisterClassCreator.create();
        }

        // Returning false leaves @DSLComponent unclaimed, so other processors may also handle it.
        return false;
    }
}
