/*
 * Carries one interceptor's class name, priority and frame id, set through chained setters.
 * Identity and ordering use different fields. equals and hashCode look only at the class name, and
 * compareTo looks only at priority, so two different interceptors with the same priority compare
 * as 0.
 */
package com.zenvivo.b2c.android.futures.router_annotation.intercept;

import org.jetbrains.annotations.NotNull;

/**
 * 内部使用
 */
public class InterceptorNode implements Comparable<InterceptorNode> {

    private String className;

    private int priority;

    private int frameId;


    /**
     * Two nulls are equal, while one null and one non-null are not. Two Strings use equals; other
     * sequences of the same length are compared char by char.
     */
    private boolean textEquals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InterceptorNode that = (InterceptorNode) o;

        return textEquals(className, that.className);
    }

    public String getClassName() {
        return className;
    }


    public int getFrameId() {
        return frameId;
    }


    public int getPriority() {
        return priority;
    }


    @Override
    public int hashCode() {
        return className == null ? 0 : className.hashCode();
    }


    public InterceptorNode setClassName(String className) {
        this.className = className;
        return this;
    }


    public InterceptorNode setFrameId(int frameId) {
        this.frameId = frameId;
        return this;
    }


    public InterceptorNode setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public int compareTo(@NotNull InterceptorNode o) {
        // Comparing instead of subtracting means extremes such as Integer.MAX_VALUE against -1
        // can't overflow. For example, priority 3 against 7 gives -1.
        return priority > o.priority ? 1 : (priority == o.priority ? 0 : -1);
    }

}
