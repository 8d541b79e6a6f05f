/*
 * Describes one serializable property of a class: its name, the method or field that reads and
 * writes it, its resolved raw and generic types, and options taken from a JsonField annotation.
 * The static helpers resolve generic type variables against a concrete owner type.
 * replaceTypeVariables substitutes from a map and bindTypeVariables from parallel variable and
 * argument arrays; both rewrite a Type array in place and rebuild any parameterized type whose
 * arguments changed. resolveTypeWith and resolveVariable build on these, and the main constructor
 * calls them to fix rawType and genericType, which compareTo then uses to order properties.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

public class PropertyInfo implements Comparable<PropertyInfo> {

    /**
     * Returns false without touching the array when the map is null or empty. Each type variable
     * found as a key is replaced by its mapped type, and a parameterized type is rebuilt through
     * TypeFactory.create only when one of its arguments changed. For example, [List<T>] with T
     * mapped to String becomes [List<String>]. Variables absent from the map stay as they are.
     */
    public static boolean replaceTypeVariables(Type[] types, Map<TypeVariable, Type> typeVariableMap) {
        if (typeVariableMap == null || typeVariableMap.size() == 0) return false;

        boolean changed = false;
        for (int i = 0; i < types.length; i++) {
            Type type = types[i];

            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Type[] args = parameterizedType.getActualTypeArguments();
                boolean changedLocal = replaceTypeVariables(args, typeVariableMap);

                if (changedLocal) {
                    types[i] = TypeFactory.create(new ParameterizedTypeImpl(args, parameterizedType.getOwnerType(), parameterizedType.getRawType()));
                    changed = true;
                }
            } else if (type instanceof TypeVariable) {
                if (typeVariableMap.containsKey(type)) {
                    types[i] = typeVariableMap.get(type);
                    changed = true;
                }
            }
        }

        return changed;
    }

    /**
     * Binds by position, replacing a variable equal to typeVariables[j] with
     * actualTypeArguments[j], so actualTypeArguments needs at least as many entries as
     * typeVariables. With variables [K, V] and arguments [String, Integer], the types [V, Map<K,
     * V>] become [Integer, Map<String, Integer>]. A null argument array or an empty variable array
     * leaves the types alone and returns false.
     */
    public static boolean bindTypeVariables(Type[] types, TypeVariable[] typeVariables, Type[] actualTypeArguments) {
        if (actualTypeArguments == null) return false;

        if (typeVariables.length == 0) return false;

        boolean changed = false;

        for (int i = 0; i < types.length; i++) {
            Type type = types[i];
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Type[] args = parameterizedType.getActualTypeArguments();

                if (bindTypeVariables(args, typeVariables, actualTypeArguments)) {
                    types[i] = TypeFactory.create(new ParameterizedTypeImpl(args, parameterizedType.getOwnerType(), parameterizedType.getRawType()));
                    changed = true;
                }
            } else if (type instanceof TypeVariable) {
                for (int j = 0; j < typeVariables.length; ++j) {
                    TypeVariable typeVariable = typeVariables[j];
                    if (type.equals(typeVariable)) {
                        types[i] = actualTypeArguments[j];
                        changed = true;
                    }
                }
            }
        }

        return changed;
    }

    public static Type resolveType(Class<?> objectClass, Type pojoType, Type fieldType) {
        return resolveTypeWith(objectClass, pojoType, fieldType, null);
    }

    /**
     * Returns fieldType itself whenever nothing resolves, so callers detect a change by reference
     * comparison, as the main constructor does.
     */
    public static Type resolveTypeWith(Class<?> objectClass, Type pojoType, Type fieldType, Map<TypeVariable, Type> typeVariables) {
        if (objectClass == null || pojoType == null) return fieldType;

        // A generic array resolves its component first. When the component changes, the result is
        // the Class of a zero-length array of the component's raw type, so T[] with T bound to
        // String gives String[].class, dropping any type arguments of the component.
        if (fieldType instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) fieldType).getGenericComponentType();
            Type componentType2 = resolveTypeWith(objectClass, pojoType, componentType, typeVariables);

            if (componentType != componentType2) {
                return Array.newInstance(TypeUtils.getRawType(componentType2), 0).getClass();
            }

            return fieldType;
        }

        if (!TypeUtils.isParameterized(pojoType)) return fieldType;

        // A bare variable is matched by name against the type parameters of pojoType's raw class.
        // For a field of type T declared in Box<T>, with pojoType Box<Integer>, the result is
        // Integer. With no match the variable falls through and comes back unchanged.
        if (fieldType instanceof TypeVariable) {
            ParameterizedType paramType = (ParameterizedType) TypeUtils.asParameterized(pojoType);
            Class<?> rowType = TypeUtils.getRawType(paramType);

            TypeVariable typeVariable = (TypeVariable) fieldType;
            TypeVariable[] typeValues = rowType.getTypeParameters();

            for (int j = 0; j < typeValues.length; ++j) {
                if (typeValues[j].getName().equals(typeVariable.getName())) {
                    return paramType.getActualTypeArguments()[j];
                }
            }
        }

        if (fieldType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) fieldType;
            Type[] typeArgs = parameterizedType.getActualTypeArguments();

            boolean changed = replaceTypeVariables(typeArgs, typeVariables);

            // When the map substitutes nothing, the arguments are bound by position against
            // pojoType's own arguments. Failing that, they bind against the arguments objectClass
            // passes to a parameterized superclass, or else against fieldType's own arguments.
            if (!changed) {
                TypeVariable[] tvs = null;
                ParameterizedType pt = null;
                if (pojoType instanceof ParameterizedType) {
                    tvs = objectClass.getTypeParameters();
                    pt = (ParameterizedType) pojoType;
                } else if (objectClass.getGenericSuperclass() instanceof ParameterizedType) {
                    tvs = objectClass.getSuperclass().getTypeParameters();
                    pt = (ParameterizedType) objectClass.getGenericSuperclass();
                } else {
                    tvs = pojoType.getClass().getTypeParameters();
                    pt = parameterizedType;
                }
                changed = bindTypeVariables(typeArgs, tvs, pt.getActualTypeArguments());
            }

            if (changed) {
                return TypeFactory.create(new ParameterizedTypeImpl(typeArgs, parameterizedType.getOwnerType(), parameterizedType.getRawType()));
            }
        }

        return fieldType;
    }

    /**
     * Walks from objectClass up the superclass chain to the class that declares typeVariable. At
     * each parameterized superclass it binds that superclass's arguments through the ones found
     * one level below, carrying them upward. Given class A<T>, class B<U> extends A<List<U>> and
     * class C extends B<String>, starting at C gives [String], then [List<String>] at A, so T
     * resolves to List<String>. Returns null when the variable belongs to a method or no arguments
     * were found.
     */
    public static Type resolveVariable(Class<?> objectClass, Type pojoType, TypeVariable<?> typeVariable) {
        Class<?> declClass = typeVariable.getGenericDeclaration() instanceof Class ? (Class<?>) typeVariable.getGenericDeclaration() : null;

        Type currentClass = objectClass;
        Type[] actualTypeArguments = null;

        // When objectClass itself declares the variable, only pojoType supplies arguments, so a
        // raw pojoType yields null.
        if (declClass == currentClass) {
            if (pojoType instanceof ParameterizedType) {
                actualTypeArguments = ((ParameterizedType) pojoType).getActualTypeArguments();
            }
        } else {
            while (currentClass != null && currentClass != Object.class && currentClass != declClass) {
                Type superType = ((Class<?>) currentClass).getGenericSuperclass();

                if (superType instanceof ParameterizedType) {
                    Type[] superActualTypeArgs = ((ParameterizedType) superType).getActualTypeArguments();

                    if (actualTypeArguments != null) {
                        bindTypeVariables(superActualTypeArgs, ((Class<?>) currentClass).getTypeParameters(), actualTypeArguments);
                    }
                    actualTypeArguments = superActualTypeArgs;
                }

                currentClass = ((Class<?>) currentClass).getSuperclass();
            }
        }

        if (actualTypeArguments == null || declClass == null) return null;

        TypeVariable<?>[] typeVariables = declClass.getTypeParameters();

        for (int j = 0; j < typeVariables.length; ++j) {
            TypeVariable<?> item = typeVariables[j];

            if (typeVariable.equals(item)) {
                Type actualType = actualTypeArguments[j];
                return actualType;
            }
        }
        return null;
    }

    public final String      name;
    public final Method      getter;
    public final String      format;
    /**
     * getAnnotation prefers this and falls back to fallbackAnnotation only when this is null.
     */
    public final JsonField   annotation;
    public final JsonField   fallbackAnnotation;
    public final Field       field;
    public final Class<?>    declaringClass;
    public final Class<?>    rawType;
    public final Type        genericType;
    public final String      defaultValue;
    public final boolean     isEnum;
    public final boolean     isTransient;
    public final boolean     isVisible;
    /**
     * Comes from TypeUtils.hashNamed when the annotation sets a non-empty name, and from
     * TypeUtils.hashPlain otherwise.
     */
    public final long        sortKey;
    /**
     * Set for a final field, or for a method that is read through its return type rather than
     * through a parameter.
     */
    public final boolean     isFinal;
    public final boolean     isStringDirect;
    public final boolean     isUnwrapped;
    public final String[]    alternateNames;
    public final int         ordinal;
    public final int         features;
    /**
     * The name wrapped in double quotes and followed by a colon, built once by buildNameChars.
     */
    public final char[]      nameChars;

    /**
     * The only mutable field; the constructors clamp a negative order to 0.
     */
    public int order = 0;

    /**
     * Field-only constructor: getter stays null, and a non-null field is always visible, passed to
     * TypeUtils.makeAccessible, and read for its annotation. rawType must be non-null because
     * isEnum is read from it. Format, alternate names and unwrapping keep their defaults.
     */
    public PropertyInfo(String name, Class<?> declaringClass, Class<?> rawType, Type genericType, Field field, int order, int ordinal, int features) {
        if (order < 0) {
            order = 0;
        }

        this.name = name;
        this.declaringClass = declaringClass;
        this.rawType = rawType;
        this.genericType = genericType;
        this.getter = null;
        this.field = field;
        this.order = order;
        this.ordinal = ordinal;
        this.features = features;

        this.isEnum = rawType.isEnum();

        if (field != null) {
            int modifiers = field.getModifiers();
            // there is no getter here, so the field is always visible
            isVisible = true;
            isTransient = Modifier.isTransient(modifiers);
        } else {
            isTransient = false;
            isVisible = false;
        }

        this.nameChars = buildNameChars();

        if (field != null) {
            TypeUtils.makeAccessible(field);
        }

        this.defaultValue = "";
        this.annotation = field == null ? null : TypeUtils.getAnnotation(field, JsonField.class);
        this.fallbackAnnotation = null;
        this.isFinal = false;
        this.isStringDirect = false;
        this.isUnwrapped = false;
        this.format = null;
        this.alternateNames = new String[0];
        this.sortKey = computeSortKey(name, annotation);
    }

    /**
     * Same as the main constructor with no type-variable map, so resolution relies on the owner
     * class and type alone.
     */
    public PropertyInfo(String name, Method method, Field field, Class<?> pojoClass, Type type, int order, int ordinal, int features, JsonField annotation, JsonField fallbackAnnotation, String defaultValue){
        this(name, method, field, pojoClass, type, order, ordinal, features, annotation, fallbackAnnotation, defaultValue, null);
    }

    /**
     * A null or empty defaultValue is stored as "", and a negative order as 0. Either method or
     * field must be non-null, because the declaring class and property type come from whichever is
     * present, the method first.
     */
    public PropertyInfo(String propertyName, Method method, Field field, Class<?> pojoClass, Type pojoType, int order, int ordinal, int features, JsonField annotation, JsonField fallbackAnnotation, String defaultValue, Map<TypeVariable, Type> typeVariableMap) {

        String name = propertyName;
        if (field != null) {
            String fieldName = field.getName();
            // reuse the field's own name instance when it matches
            if (fieldName.equals(name)) {
                name = fieldName;
            }
        }

        if (order < 0) {
            order = 0;
        }

        this.name = name;
        this.getter = method;
        this.field = field;
        this.order = order;
        this.ordinal = ordinal;
        this.features = features;
        this.annotation = annotation;
        this.fallbackAnnotation = fallbackAnnotation;
        if (field != null) {
            int modifiers = field.getModifiers();
            // A field that has a method counts as visible only when the field is public; without a
            // method the field is always visible.
            isVisible = ((modifiers & Modifier.PUBLIC) != 0) || method == null;
            // Transient when the field is transient or when TypeUtils.isIgnoredMethod flags the
            // method.
            isTransient = Modifier.isTransient(modifiers) || TypeUtils.isIgnoredMethod(method);
        } else {
            isVisible = false;
            isTransient = TypeUtils.isIgnoredMethod(method);
        }
        if (defaultValue != null && defaultValue.length() > 0) {
            this.defaultValue = defaultValue;
        } else {
            this.defaultValue = "";
        }

        JsonField cc = this.getAnnotation();

        this.sortKey = computeSortKey(this.name, cc);

        boolean jsonDirect = false;
        String format = null;
        boolean isUnwrapped = false;
        String[] alternateNames = new String[0];
        if (cc != null) {
            String fmt = cc.format();
            // A format made only of whitespace is ignored and leaves format null.
            if (fmt.trim().length() != 0) {
                format = fmt;
            }
            jsonDirect = cc.jsonDirect();
            isUnwrapped = cc.unwrapped();
            alternateNames = cc.alternateNames();
        }

        this.format = format;
        this.isUnwrapped = isUnwrapped;
        this.alternateNames = alternateNames;

        this.nameChars = buildNameChars();


        if (method != null) {
            TypeUtils.makeAccessible(method);
        }
        if (field != null) {
            TypeUtils.makeAccessible(field);
        }

        Class<?> fieldClass;
        Type fieldType;
        boolean isField = false;
        if (method != null) {
            // A one-argument method takes its type from its parameter, and a (String, Object)
            // method is given type String. A method of any other shape is read through its return
            // type and marks the property as final.
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 1) {
                fieldClass = types[0];
                fieldType = method.getGenericParameterTypes()[0];
            } else if (types.length == 2 && types[0] == String.class && types[1] == Object.class) {
                fieldClass = types[0];
                fieldType = types[0];
            } else {
                fieldClass = method.getReturnType();
                fieldType = method.getGenericReturnType();
                isField = true;
            }
            this.declaringClass = method.getDeclaringClass();
        } else {
            fieldClass = field.getType();
            fieldType = field.getGenericType();
            this.declaringClass = field.getDeclaringClass();
            // A field-backed property is final only when the field is declared final.
            isField = Modifier.isFinal(field.getModifiers());
        }

        this.isFinal = isField;
        // Direct string output needs both the annotation's jsonDirect flag and a String property
        // type.
        this.isStringDirect = jsonDirect && fieldClass == String.class;

        // A property erased to Object whose declared type is a type variable is first resolved
        // through resolveVariable. On success, construction ends here with the resolved type.
        if (pojoClass != null && fieldClass == Object.class
                && fieldType instanceof TypeVariable<?>) {
            Type fieldTypeResolved = resolveVariable(pojoClass, pojoType, (TypeVariable<?>) fieldType);
            if (fieldTypeResolved != null) {
                this.rawType = TypeUtils.getRawType(fieldTypeResolved);
                this.genericType = fieldTypeResolved;
                this.isEnum = rawType.isEnum();
                return;
            }
        }

        // A plain Class has no variables to resolve, so the declared type is kept.
        if (fieldType instanceof Class) {

        } else {
            // With no pojoType, pojoClass stands in for it; resolveTypeWith returns the same
            // reference when nothing changes.
            Type newFieldType = resolveTypeWith(pojoClass, pojoType == null ? pojoClass : pojoType, fieldType, typeVariableMap);

            if (newFieldType != fieldType) {
                // The raw class follows the new type only when it is parameterized or a Class.
                // Other kinds of type keep the raw class read from the member.
                if (newFieldType instanceof ParameterizedType) {
                    fieldClass = TypeUtils.getRawType(newFieldType);
                } else if (newFieldType instanceof Class) {
                    fieldClass = TypeUtils.getRawType(newFieldType);
                }
                fieldType = newFieldType;
            }
        }

        this.genericType = fieldType;
        this.rawType = fieldClass;
        this.isEnum = fieldClass.isEnum();
    }

    /**
     * Builds name.length() + 3 chars: for the name id the result is quote, i, d, quote, colon. The
     * name is copied without escaping.
     */
    public char[] buildNameChars() {
        char[] chars = new char[name.length() + 3];
        name.getChars(0, name.length(), chars, 1);
        chars[0] = '\"';
        chars[chars.length - 2] = '\"';
        chars[chars.length - 1] = ':';
        return chars;
    }

    @Override
    public int compareTo(PropertyInfo o) {
        Method methodA = this.getter;
        Method methodB = o.getter;
        if (methodA != null && methodB != null
                && methodB.isBridge() && !methodA.isBridge()
                && o.getter.getName().equals(this.getter.getName())
                ) {
            return 1;
        }

        if (this.order < o.order) {
            return -1;
        }

        if (this.order > o.order) {
            return 1;
        }

        int result = name.compareTo(o.name);
        if (result != 0) {
            return result;
        }

        Class<?> thisClass = this.getDeclaringClass();
        Class<?> oClass = o.getDeclaringClass();
        if (thisClass != null
                && oClass != null
                && thisClass != oClass) {
            if (thisClass.isAssignableFrom(oClass)) {
                return -1;
            }

            if (oClass.isAssignableFrom(thisClass)) {
                return 1;
            }
        }

        // Among the remaining ties, a property whose field type equals its resolved raw type sorts
        // after one where it does not. After that, primitive types sort first, then java.* types,
        // and finally the raw type names decide.
        boolean oqFieldA = this.field != null && this.field.getType() == rawType;
        boolean oqFieldB = o.field != null && o.field.getType() == o.rawType;
        if (oqFieldA && !oqFieldB) {
            return 1;
        }
        if (oqFieldB && !oqFieldA) {
            return -1;
        }

        if (o.rawType.isPrimitive()
                && !this.rawType.isPrimitive()) {
            return 1;
        }
        if (this.rawType.isPrimitive()
                && !o.rawType.isPrimitive()) {
            return -1;
        }

        if (o.rawType.getName().startsWith("java.")
                && !this.rawType.getName().startsWith("java.")) {
            return 1;
        }
        if (this.rawType.getName().startsWith("java.")
                && !o.rawType.getName().startsWith("java.")) {
            return -1;
        }

        return this.rawType.getName().compareTo(o.rawType.getName());
    }

    /**
     * Invokes the method with no arguments when there is one, and otherwise reads the field, so a
     * field-only instance needs a non-null field.
     */
    public Object getValue(Object object) throws IllegalAccessException, InvocationTargetException {
        if (getter != null) {
            return getter.invoke(object);
        }
        return field.get(object);
    }

    public JsonField getAnnotation() {
        return annotation != null ? annotation : fallbackAnnotation;
    }

    /**
     * Read from the current method or field rather than from the declaringClass field, and null
     * when neither exists.
     */
    public Class<?> getDeclaringClass() {
        if (getter != null) {
            return getter.getDeclaringClass();
        }
        if (field != null) {
            return field.getDeclaringClass();
        }
        return null;
    }

    public String getFormat() {
        return format;
    }

    public Member getMember() {
        return getter != null ? getter : field;
    }

    /**
     * Final, so the call from the constructors cannot reach an override.
     */
    public final long computeSortKey(String name, JsonField cc) {
        if (cc != null && cc.name().length() != 0) {
            return TypeUtils.hashNamed(name);
        }
        return TypeUtils.hashPlain(name);
    }

    /**
     * Passes value as the method's single argument when a method exists, and otherwise writes the
     * field directly.
     */
    public void setValue(Object object, Object value) throws IllegalAccessException, InvocationTargetException {
        if (getter != null) {
            getter.invoke(object, value);
            return;
        }
        field.set(object, value);
    }

    /**
     * Marks only the method accessible when one exists, and the field otherwise.
     */
    public void makeAccessible() throws SecurityException {
        if (getter != null) {
            TypeUtils.makeAccessible(getter);
            return;
        }
        TypeUtils.makeAccessible(field);
    }

    @Override
    public String toString() {
        return name;
    }

}
