/*
 * Models a named type variable with its bounds for code generation; emitting writes its
 * annotations and then only its name. fromTypeVariable turns a reflected type variable into this
 * form, caching results in the given map, so that self-referencing bounds resolve to the same
 * object.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TypeVariableName extends TypeName {
  public final String name;
  public final List<TypeName> bounds;

  public TypeVariableName(String name, List<TypeName> boundsNoObject) {
    this(name, boundsNoObject, new ArrayList<>());
  }

  public TypeVariableName(String name, List<TypeName> boundsNoObject,
      List<com.squareup.javapoet.a> annotations) {
    super(annotations);
    // A null name throws, and a primitive or void bound is rejected by the loop below.
    this.name = Util.checkNotNull(name, "name == null");
    this.bounds = boundsNoObject;

    for (TypeName bound : boundsNoObject) {
      Util.checkArgument(!bound.isPrimitive() && bound != VOID,
          "invalid bound: %s", bound);
    }
  }

  @Override public CodeWriter emit(CodeWriter writer) throws IOException {
    emitAnnotations(writer);
    return writer.emit(name);
  }

  public static TypeVariableName fromTypeVariable(TypeVariable<?> typeVariable,
      Map<Type, TypeVariableName> typeVariables) {
    // A cached entry is returned as it is, so each reflected variable maps to one object per map.
    TypeVariableName result = typeVariables.get(typeVariable);
    if (result == null) {
      List<TypeName> boundsNoObject = new ArrayList<>();

      // Define the type variable up front because it can contain itself!
      result = new TypeVariableName(typeVariable.getName(),
          Collections.unmodifiableList(boundsNoObject));
      // Cached before the bounds are resolved: for T extends Comparable<T>, resolving
      // Comparable<T> looks up T, finds this entry and stops there instead of recursing forever.
      // The constructor's bound check runs on the list while it is still empty.
      typeVariables.put(typeVariable, result);

      // Now that it's safe to recurse, add the bounds.
      for (Type type : typeVariable.getBounds()) {
        // The bounds fill the list behind the unmodifiable view, so they appear in the cached
        // object after its construction.
        boundsNoObject.add(TypeName.get(type, typeVariables));
      }
      // An Object bound is removed, so <T> ends up with no bounds; remove drops only the first
      // equal entry.
      boundsNoObject.remove(TypeName.OBJECT);
    }
    return result;
  }
}
