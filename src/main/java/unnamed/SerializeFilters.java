/*
 * Holds eight kinds of serialization filters and applies them while properties are written, each
 * apply method running a JsonSerializer's matching list first and this object's own list second.
 * addFilter sorts a filter into every list whose interface it implements, so one filter can sit in
 * several lists. The getters create lists on first use and clear the empty flag. Key and value
 * methods pass each filter's result to the next, while pre-filter and property checks stop at the
 * first rejection.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class SerializeFilters {
    public List<SeparatedValueWriter> nameFilters = null;
    public List<ContextFilter> contextFilters = null;
    public List<BaseFilter2> propertyPreFilters = null;
    public List<ReflectiveInvoker> valueFilters = null;
    public List<KeyFilter> keyFilters = null;
    public List<Checker> propertyFilters = null;
    public List<LabelFilter> labelFilters = null;
    public List<MethodInvoker> afterFilters = null;
    /**
     * True until any getter creates a list; it stays false even if that list is never filled, and
     * adding a filter that matches no list type leaves it true.
     */
    public boolean empty = true;

    /**
     * The checks are not exclusive: a filter implementing both KeyFilter and Checker goes into
     * both lists. Null is ignored.
     */
    public void addFilter(BaseFilter filter) {
        if (filter == null) {
            return;
        }
        if (filter instanceof Checker) {
            getPropertyFilters().add((Checker) filter);
        }
        if (filter instanceof KeyFilter) {
            getKeyFilters().add((KeyFilter) filter);
        }
        if (filter instanceof ReflectiveInvoker) {
            getValueFilters().add((ReflectiveInvoker) filter);
        }
        if (filter instanceof MethodInvoker) {
            getAfterFilters().add((MethodInvoker) filter);
        }
        if (filter instanceof BaseFilter2) {
            getPropertyPreFilters().add((BaseFilter2) filter);
        }
        if (filter instanceof SeparatedValueWriter) {
            getNameFilters().add((SeparatedValueWriter) filter);
        }
        if (filter instanceof ContextFilter) {
            getContextFilters().add((ContextFilter) filter);
        }
        if (filter instanceof LabelFilter) {
            getLabelFilters().add((LabelFilter) filter);
        }
    }

    /**
     * Returns false at the first rejecting filter, so this object's filters are not consulted once
     * a serializer filter rejects; with no filters at all the result is true.
     */
    public boolean applyPreFilters(JsonSerializer serializer, Object object, String key, Object propertyValue) {
        if (serializer.propertyPreFilters != null) {
            for (BaseFilter2 propertyPreFilter : serializer.propertyPreFilters) {
                if (!propertyPreFilter.match(object, key, propertyValue)) {
                    return false;
                }
            }
        }
        if (this.propertyPreFilters != null) {
            for (BaseFilter2 propertyPreFilter2 : this.propertyPreFilters) {
                if (!propertyPreFilter2.match(object, key, propertyValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same first-rejection rule as applyPreFilters, with the serializer itself passed to each
     * check.
     */
    public boolean applyPropertyFilters(JsonSerializer serializer, Object object, String key) {
        if (serializer.propertyFilters != null) {
            for (Checker propertyFilter : serializer.propertyFilters) {
                if (!propertyFilter.check(serializer, object, key)) {
                    return false;
                }
            }
        }
        if (this.propertyFilters != null) {
            for (Checker propertyFilter2 : this.propertyFilters) {
                if (!propertyFilter2.check(serializer, object, key)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Each getter creates its list on first call and marks the object non-empty, so merely reading
     * through a getter changes empty.
     */
    public List<ContextFilter> getContextFilters() {
        if (this.contextFilters == null) {
            this.contextFilters = new ArrayList();
            this.empty = false;
        }
        return this.contextFilters;
    }

    public List<SeparatedValueWriter> getNameFilters() {
        if (this.nameFilters == null) {
            this.nameFilters = new ArrayList();
            this.empty = false;
        }
        return this.nameFilters;
    }

    public List<MethodInvoker> getAfterFilters() {
        if (this.afterFilters == null) {
            this.afterFilters = new ArrayList();
            this.empty = false;
        }
        return this.afterFilters;
    }

    public List<LabelFilter> getLabelFilters() {
        if (this.labelFilters == null) {
            this.labelFilters = new ArrayList();
            this.empty = false;
        }
        return this.labelFilters;
    }

    public List<KeyFilter> getKeyFilters() {
        if (this.keyFilters == null) {
            this.keyFilters = new ArrayList();
            this.empty = false;
        }
        return this.keyFilters;
    }

    public List<BaseFilter2> getPropertyPreFilters() {
        if (this.propertyPreFilters == null) {
            this.propertyPreFilters = new ArrayList();
            this.empty = false;
        }
        return this.propertyPreFilters;
    }

    public List<Checker> getPropertyFilters() {
        if (this.propertyFilters == null) {
            this.propertyFilters = new ArrayList();
            this.empty = false;
        }
        return this.propertyFilters;
    }

    public List<ReflectiveInvoker> getValueFilters() {
        if (this.valueFilters == null) {
            this.valueFilters = new ArrayList();
            this.empty = false;
        }
        return this.valueFilters;
    }

    /**
     * Each filter receives the key produced by the one before it. Example: if a serializer filter
     * turns id into ID, this object's filters see ID.
     */
    public String applyKeyFilters(JsonSerializer serializer, Object object, String key, Object value) {
        if (serializer.keyFilters != null) {
            for (KeyFilter propertyKeyFilter : serializer.keyFilters) {
                key = propertyKeyFilter.process(object, key, value);
            }
        }
        if (this.keyFilters != null) {
            for (KeyFilter propertyKeyFilter2 : this.keyFilters) {
                key = propertyKeyFilter2.process(object, key, value);
            }
        }
        return key;
    }

    /**
     * Runs in three stages: string conversion of the raw value, then value filters, then after
     * filters; each filter gets the previous result, and in both filter stages the serializer's
     * list runs before this object's.
     */
    public Object applyValueFilters(JsonSerializer serializer, RouteEntry property, Object object, String name, Object value, int features) {
        if (value != null) {
            int serializerFeatures = serializer.writer.features;
            SerializerFeature feature = SerializerFeature.WriteNonStringValueAsString;
            // Conversion is on when WriteNonStringValueAsString is set in the writer's features or
            // the passed features, or when its mask bit is set in the property's priority.
            boolean writeAsString = SerializerFeature.isEnabled(serializerFeatures, features, feature)
                    || property != null && (property.getPriority() & feature.mask) != 0;
            boolean isNumber = value instanceof Number;
            // Booleans always become "true" or "false". Example for a number: a property path of
            // 0.00 turns 3.14159 into "3.14"; with no property the number's toString is used.
            if (writeAsString && (isNumber || value instanceof Boolean)) {
                // numbers use the property's decimal pattern when it has one
                String format = null;
                if (isNumber && property != null) {
                    format = property.getPath();
                }
                if (format != null) {
                    value = new DecimalFormat(format).format(value);
                } else {
                    value = value.toString();
                }
            } else if (property != null && property.isEnabled()) {
                value = JsonDefaults.unquote((String) value);
            }
        }
        // A null value skips conversion but still passes through every filter.
        if (serializer.valueFilters != null) {
            for (ReflectiveInvoker valueFilter : serializer.valueFilters) {
                value = valueFilter.invoke(object, name, value);
            }
        }
        if (this.valueFilters != null) {
            for (ReflectiveInvoker valueFilter2 : this.valueFilters) {
                value = valueFilter2.invoke(object, name, value);
            }
        }
        if (serializer.afterFilters != null) {
            for (MethodInvoker afterFilter : serializer.afterFilters) {
                value = afterFilter.invoke(property, object, name, value);
            }
        }
        if (this.afterFilters != null) {
            for (MethodInvoker afterFilter2 : this.afterFilters) {
                value = afterFilter2.invoke(property, object, name, value);
            }
        }
        return value;
    }
}
