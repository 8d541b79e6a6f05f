/*
 * Models an array type for source-code generation and writes it in Java syntax. Writing is done in
 * two passes over the nested component chain. emitLeaf descends to the innermost non-array type
 * and renders it once. emitBody then appends one bracket pair per level from the outer level
 * inward, putting each level's annotations before its brackets. ofGeneric converts a reflected
 * GenericArrayType's component through TypeRef.get with the same type-variable map.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ArrayTypeRef extends TypeRef {
    public final TypeRef componentType;

    public ArrayTypeRef(TypeRef componentType) {
        this(componentType, new ArrayList());
    }

    public ArrayTypeRef(TypeRef componentType,
                        List<com.squareup.javapoet.a> annotations) {
        super(annotations);
        this.componentType = TextUtil.checkNotNull(componentType, "rawType == null");
    }

    public static ArrayTypeRef ofGeneric(GenericArrayType type, Map<Type, TypeVariableRef> variables) {
        return of(TypeRef.get(type.getGenericComponentType(), variables));
    }

    public static ArrayTypeRef of(TypeRef componentType) {
        return new ArrayTypeRef(componentType);
    }

    @Override
    public CodeOutput render(CodeOutput out) throws IOException {
        return emit(out, false);
    }

    /**
     * The leaf must be written before the brackets; for a two-level array of int with varargs true
     * this yields "int[]...".
     */
    public CodeOutput emit(CodeOutput out, boolean varargs) throws IOException {
        emitLeaf(out);
        return emitBody(out, varargs);
    }

    public final CodeOutput emitBody(CodeOutput out, boolean varargs) throws IOException {
        if (isAnnotated()) {
            out.append(" ");
            emitAnnotations(out);
        }
        // Only the innermost array level may become "...", so varargs is handed down instead of
        // being applied at this level.
        if (TypeRef.asArray(componentType) == null) {
            return out.append(varargs ? "..." : "[]");
        } else {
            out.append("[]");
            return TypeRef.asArray(componentType).emitBody(out, varargs);
        }
    }

    public final CodeOutput emitLeaf(CodeOutput out) throws IOException {
        if (TypeRef.asArray(componentType) != null) {
            return TypeRef.asArray(componentType).emitLeaf(out);
        } else {
            return componentType.render(out);
        }
    }
}
