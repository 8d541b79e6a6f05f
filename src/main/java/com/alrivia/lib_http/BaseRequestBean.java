/*
 * Turns a request object's fields into request parameters by reflection. toMap walks from the
 * runtime class up through its superclasses, stopping before this base class. toString builds a
 * name=value&... string from the runtime class's own fields only. Names registered through
 * setNoRequired are left out of both.
 */
package com.alrivia.lib_http;

import com.google.gson.annotations.Expose;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LogUtil;

/**
 * @desc 请求参数基类
 */
public class BaseRequestBean {

    private static final String MARK_AND = "&";
    /**
     * Stays null until setNoRequired is first called, which isNeedRequired treats as excluding
     * nothing.
     */
    private List<String> noRequired;

    /**
     * toMap returns this same instance every time, so a map obtained earlier is emptied and
     * refilled by the next toMap call.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Recursion visits the subclass first, then its superclass, so a same-named field in the
     * superclass overwrites the subclass value in the map.
     */
    private void getFieldFormClass(Class clazz, Map<String, String> params) {
        // Stopping at this base class keeps its own bookkeeping fields (noRequired, params) out of
        // the parameters.
        if (clazz == null || clazz == BaseRequestBean.class) {
            return;
        } else {
            // getDeclaredFields also returns static fields, so a subclass's static constants are
            // read and added too.
            Field[] fields = clazz.getDeclaredFields();
            if (fields.length == 0) {
                getFieldFormClass(clazz.getSuperclass(), params);
                return;
            } else {
                try {
                    for (Field field : fields) {
                        boolean fieldIsAccessible = field.isAccessible();
                        field.setAccessible(true);
                        Object object = field.get(this);
                        // Null fields are skipped entirely, so an unset field never appears as an
                        // empty parameter.
                        if (object != null) {
                            //return false ,不需要加入请求参数的请求;return true ,不做过滤;
                            String value = "";
                            // Integer and String values are used directly; any other type falls
                            // back to toString, e.g. a Long 3 becomes "3".
                            if (object instanceof Integer) {
                                value = String.valueOf(object);
                            } else if (object instanceof String) {
                                value = (String) object;
                            } else {
                                value = object.toString();
                            }
                            if (isNeedRequired(field.getName())) {
                                this.params.put(field.getName(), value);
                            }
                            field.setAccessible(fieldIsAccessible);
                        }
                    }

                } catch (IllegalAccessException e) {
                    // An access failure stops the remaining fields of this class only; the
                    // recursion below still visits the superclass.
                    LogUtil.logException(e);
                    e.printStackTrace();
                }
            }
            getFieldFormClass(clazz.getSuperclass(), params);
        }
    }

    private boolean isNeedRequired(String name) {
        if (noRequired == null) {
            return true;//默认全部要,需要单独排除的，进行调用
        } else {
            if (noRequired.contains(name)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 排除字段
     */
    public void setNoRequired(String fileName) {
        // Adding the same name twice is harmless, because isNeedRequired only checks contains.
        if (noRequired == null) {
            noRequired = new ArrayList<>();
        }
        noRequired.add(fileName);
    }

    public Map<String, String> toMap() {
        // Clearing first drops values from the previous call, including fields that have since
        // become null.
        params.clear();
        getFieldFormClass(this.getClass(), params);
        return params;
    }

    /**
     * 重写对象中 toString() 方法
     */
    @Override
    public String toString() {
        StringBuilder param = new StringBuilder();
        //通过反射获取类属性字段对象集合
        Field[] fields = this.getClass().getDeclaredFields();
        // Unlike toMap, only the runtime class's own fields are read, so superclass fields never
        // appear; a class with no fields yields an empty string.
        if (fields.length == 0) {
            return "";
        }
        try {
            for (Field field : fields) {
                boolean fieldIsAccessible = field.isAccessible();
                field.setAccessible(true);
                Expose annotation = field.getAnnotation(Expose.class);
                // Fields annotated @Expose(serialize = false) are skipped; unannotated fields are
                // included.
                if (annotation == null || annotation.serialize()) {
                    //获取对应字段值
                    Object value = field.get(this);
                    // A null value, or any type other than Integer or String, still emits the name
                    // with an empty value, e.g. "flag=" for a Boolean.
                    String paramName = "";
                    if (value instanceof Integer) {
                        paramName = String.valueOf(value);
                    } else if (value instanceof String) {
                        paramName = (String) value;
                    }
                    //return false ,不需要加入请求参数的请求;return true ,不做过滤;
                    if (isNeedRequired(field.getName())) {
                        param.append(field.getName());
                        param.append("=");
                        param.append(paramName);
                        param.append("&");
                    }
                    field.setAccessible(fieldIsAccessible);
                }
            }
        } catch (IllegalAccessException e) {
            LogUtil.logException(e);
        }
        String params = param.toString();
        // Drops the trailing separator, so fields id=5 and name="a" give "id=5&name=a"; the order
        // follows getDeclaredFields, which is not guaranteed.
        if (params.endsWith(MARK_AND)) {
            params = params.substring(0, params.length() - 1);
        }
        return params;
    }
}
