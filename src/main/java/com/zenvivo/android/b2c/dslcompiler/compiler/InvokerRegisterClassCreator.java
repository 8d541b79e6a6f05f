/*
 * Collects the annotation value and invoker class name of every processed @DSLComponent class and
 * generates one register class per module. The class, DSLRegister$$ plus the module name, sits in
 * a fixed package and holds a public static map from annotation value to an invoker instance,
 * filled in a static block. The module name comes from the MODULE_NAME processor option, so
 * modules built together get distinct class names in the shared package.
 */
package com.zenvivo.android.b2c.dslcompiler.compiler;

import com.zenvivo.android.b2c.dslcompiler.annotation.DSLComponent;
import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.FieldSpec;
import com.squareup.javapoet.JavaFile;
import com.squareup.javapoet.TypeSpec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.processing.Filer;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.ParameterizedTypeName;

public class InvokerRegisterClassCreator {

    private final Logger logger;
    private final Elements elementUtils;
    private final Filer filer;
    /**
     * Keyed by annotation value, so when two classes share a value only the last one processed is
     * kept; the register is built in HashMap order.
     */
    private final Map<String, ClassName> invokerClassMap = new HashMap<>();

    // module info
    private String moduleName;      // name of module

    public InvokerRegisterClassCreator(ProcessingEnvironment processingEnvironment) {
        elementUtils = processingEnvironment.getElementUtils();
        filer = processingEnvironment.getFiler();
        logger = new Logger(processingEnvironment.getMessager());

        // option
        Map<String, String> options = processingEnvironment.getOptions();
        if (options != null && !options.isEmpty()) {
            moduleName = options.get("MODULE_NAME");
        }

        // A missing or empty option logs the build.gradle setup to use and throws, which stops
        // this processor from being created.
        if (moduleName == null || moduleName.isEmpty()) {
            logger.error("\nThese is no module name at 'build.gradle', like :\n" +
                    "android {\n" +
                    "    defaultConfig {\n" +
                    "        ...\n" +
                    "        javaCompileOptions {\n" +
                    "            annotationProcessorOptions {\n" +
                    "                arguments = [" + "MODULE_NAME" + ": project.getName()]\n" +
                    "            }\n" +
                    "        }\n" +
                    "    }\n" +
                    "}\n");
            throw new RuntimeException("ARouter::Compiler >>> No module name, for more information, look at gradle log.");
        }

        // Each run of characters outside letters, digits and underscore becomes one underscore, so
        // my-app.core becomes my_app_core, a legal part of a Java identifier.
        moduleName = moduleName.replaceAll("[^0-9a-zA-Z_]+", "_");
        logger.info("The user has configuration the module name, it was [" + moduleName + "]");
    }

    private FieldSpec generateInvokerFiled() {
        return FieldSpec.builder(ParameterizedTypeName.get(
                ClassName.get(Map.class), ClassName.get(String.class), TypeUtil.baseInvoker),
                "invokerMap",
                Modifier.PUBLIC, Modifier.STATIC, Modifier.FINAL
            )
            .initializer("new $T<>()", ClassName.get(HashMap.class))
            .build();
    }

    private TypeSpec generateJavaClass() {
        return TypeSpec.classBuilder("DSLRegister$$" + moduleName)
                .addModifiers(Modifier.PUBLIC)
                .addField(generateInvokerFiled())
                .addStaticBlock(generateStaticInitializer())
                .build();
    }

    private CodeBlock generateStaticInitializer() {
        CodeBlock.Builder builder = CodeBlock.builder();

        for (Map.Entry<String, ClassName> entry : invokerClassMap.entrySet()) {
            // Each statement creates its invoker eagerly when the register class loads; an empty
            // map yields an empty static block.
            builder.addStatement("invokerMap.put($S, new $T())", entry.getKey(), entry.getValue());
        }

        return builder.build();
    }

    public void create() {
        JavaFile javaFile = JavaFile.builder("com.zenvivo.android.b2c.dslcompiler.register", generateJavaClass()).build();
        try {
            javaFile.writeTo(filer);
        } catch (IOException e) {
            logger.error("Failed to write register class for module [" + moduleName + "]: " + e.getMessage());
        }
    }

    public void processClass(TypeElement typeElement) {
        logger.info("Class: " + typeElement.getQualifiedName() + " extends " + typeElement.getSuperclass());

        String packageName = elementUtils.getPackageOf(typeElement).getQualifiedName().toString();
        String baseClassName = typeElement.getAnnotation(DSLComponent.class).value();
        // The name must match ComponentInvokerClassCreator's output: the same package as the
        // annotated class, and the annotation value plus $$Invoker.
        invokerClassMap.put(baseClassName,
                ClassName.get(packageName, baseClassName + "$$Invoker"));
    }
}
