/*
 * Provider and page are one object, so each createPage call returns this same instance.
 */
package unnamed;

public abstract class BaseHandler extends BasePageProvider {
	/**
	 * createPage 其实就是 this
	 */
	@Override
	public BaseHandler createPage() {
		return this;
	}
}
