package com.zenvivo.android.b2c.dslcompiler.compiler;

import com.squareup.javapoet.ClassName;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

/**
 * The runtime types that the generated invokers and registers name, and a superclass lookup over
 * the annotation processor's elements.
 */
final class TypeUtil {

    static final ClassName dslContext = ClassName.get("com.zenvivo.android.b2c.dslrender", "DSLContext");
    static final ClassName dslBase = ClassName.get("com.zenvivo.android.b2c.dslrender_api.export.view", "DSLBase");
    static final ClassName baseInvoker = ClassName.get("com.zenvivo.android.b2c.dslrender.render", "BaseInvoker");

    /**
     * The direct superclass of the type, or null when it has none (Object, interfaces).
     */
    static TypeElement getSuperClass(TypeElement typeElement) {
        TypeMirror superclass = typeElement.getSuperclass();
        if (superclass == null || superclass.getKind() != TypeKind.DECLARED) {
            return null;
        }
        Element element = ((DeclaredType) superclass).asElement();
        return element instanceof TypeElement ? (TypeElement) element : null;
    }

    private TypeUtil() {
    }
}
