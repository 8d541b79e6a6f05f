/*
 * Describes one subscriber method: its event type, thread mode, priority and sticky flag. Equality
 * compares a key built lazily and only once as "DeclaringClass#method(EventType". hashCode uses
 * Method.hashCode, which depends on the declaring class and method name. Equal keys therefore also
 * give equal hashes.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class MethodSubscription 
{
	public final Method method;
	public final ThreadMode threadMode;
	public final Class<?> eventType;
	public final int priority;
	public final boolean sticky;
	public String key;

	public MethodSubscription(Method method, Class<?> eventType, ThreadMode threadMode, int priority, 
			boolean sticky)
	{
		this.method = method;
		this.threadMode = threadMode;
		this.eventType = eventType;
		this.priority = priority;
		this.sticky = sticky;
	}

	public final synchronized void buildKey() 
	{
		if (this.key == null)
		{
			StringBuilder sb = new StringBuilder(64);
			sb.append(this.method.getDeclaringClass().getName());
			sb.append('#').append(this.method.getName());
			sb.append('(').append(this.eventType.getName());
			this.key = sb.toString();
		}
	}

	@Override
	public boolean equals(Object other) 
	{
		if (other == this)
		{
			return true;
		}
		if ((other instanceof MethodSubscription))
		{
			// Both keys are built before they are compared, because either object may not have
			// built its key yet.
			buildKey();
			MethodSubscription otherSubscription = (MethodSubscription)other;
			otherSubscription.buildKey();
			return this.key.equals(otherSubscription.key);
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		return this.method.hashCode();
	}
}
