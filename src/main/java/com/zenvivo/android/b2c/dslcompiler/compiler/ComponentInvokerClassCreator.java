/*
 * During annotation processing, generates for one @DSLComponent class a companion class named
 * after the annotation value plus $$Invoker, placed in the annotated class's package. The
 * companion extends TypeUtil.baseInvoker parameterized with the annotated class, returns the
 * annotation value from getName and builds the component in createDslInstance. processClass must
 * be called first: it stores the class's package, names and types in fields that create and the
 * generate methods read, so one creator serves each class in turn and overwrites the previous
 * one's state.
 */
package com.zenvivo.android.b2c.dslcompiler.compiler;

import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.MethodSpec;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.tools.Diagnostic;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.ParameterizedTypeName;
import com.squareup.javapoet.TypeName;

public class ComponentInvokerClassCreator {

    private final Logger logger;
    private final Elements elementUtils;
    private final Filer filer;
    private final Messager messager;

    private String packageName;     // package name of current class
    private String baseClassName;   // annotation value of the class
    private TypeElement classElement;
    private ClassName thisClass;
    private TypeName baseInvokerTHmBase;

    public ComponentInvokerClassCreator(ProcessingEnvironment processingEnvironment) {
        elementUtils = processingEnvironment.getElementUtils();
        filer = processingEnvironment.getFiler();
        logger = new Logger(processingEnvironment.getMessager());
        messager = processingEnvironment.getMessager();
    }

    private MethodSpec generateCreateDslInstanceMethod() {
        MethodSpec.Builder b = MethodSpec.methodBuilder("createDslInstance")
                .addAnnotation(Override.class)
                .addModifiers(Modifier.PROTECTED)
                .returns(thisClass)
                .addParameter(TypeUtil.dslContext, "context")
                .addParameter(String.class, "viewId");

        // The constructor call is emitted only when TypeUtil.dslBase is among the class's
        // ancestors; otherwise the generated method gets no body statement at all.
        if (isSuperClass(TypeUtil.dslBase)) {
            b.addStatement("return new $T(context, viewId)", classElement);
        }

        return b.build();
    }

    private MethodSpec generateGetNameMethod() {
        return MethodSpec.methodBuilder("getName")
                .addAnnotation(Override.class)
                .addModifiers(Modifier.PUBLIC)
                .returns(String.class)
                .addStatement("return $S", baseClassName)
                .build();
    }

    private TypeSpec generateJavaClass() {
        // With annotation value Button the result is Button$$Invoker, the same name
        // InvokerRegisterClassCreator registers for that class.
        return TypeSpec.classBuilder(baseClassName + "$$Invoker")
                .addModifiers(Modifier.PUBLIC)
                .superclass(baseInvokerTHmBase)
                .addMethod(generateGetNameMethod())
                .addMethod(generateCreateDslInstanceMethod())
                .build();
    }

    /**
     * 检查此类是否为superClass（多级继承）的子类
     */
    private boolean isSuperClass(ClassName superClass) {
        // The walk starts at the direct superclass, so the class itself is never compared, and it
        // stops at the first ancestor whose name starts with superClass's name, which also lets a
        // name carrying type arguments match. For Foo extends Bar extends DslBase it tests Bar,
        // then DslBase, and returns true; the loop also ends when getSuperClass returns null.
        TypeElement childTypeElement = classElement;

        do {
            childTypeElement = TypeUtil.getSuperClass(childTypeElement);
        } while (childTypeElement != null && !childTypeElement.toString().startsWith(superClass.toString()));

        return childTypeElement != null;
    }

    public void create() {
        JavaFile javaFile = JavaFile.builder(packageName, generateJavaClass()).build();
        try {
            javaFile.writeTo(filer);
        } catch (IOException e) {
            // A write error, such as a second class with the same annotation value in one package,
            // is reported as a compile error on the annotated class.
            messager.printMessage(Diagnostic.Kind.ERROR,
                    "Failed to write " + baseClassName + "$$Invoker: " + e.getMessage(), classElement);
        }
    }

    public ComponentInvokerClassCreator processClass(TypeElement typeElement) {
        logger.info("Class: " + typeElement.getQualifiedName() + " extends " + typeElement.getSuperclass());

        // Each call replaces the previous class's state, so create must run before the next
        // processClass.
        this.classElement = typeElement;
        packageName = elementUtils.getPackageOf(typeElement).getQualifiedName().toString();
        String className = typeElement.getSimpleName().toString();
        baseClassName = typeElement.getAnnotation(DSLComponent.class).value();
        thisClass = ClassName.get(packageName, className);

        // invoker type
        baseInvokerTHmBase = ParameterizedTypeName.get(TypeUtil.baseInvoker, thisClass);

        return this;
    }
}
