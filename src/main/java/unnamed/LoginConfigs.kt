/*
 * Groups the credential holders for the QQ, Weibo, Weixin and one-key login options as data
 * classes with mutable properties. Each class overrides toString with its own label and field
 * list.
 */
package unnamed

/**
 * 定义登录相关配置
 */
public interface LoginConfigs {
    /**
     * Because the data class uses var properties, equals and hashCode follow their current values,
     * so changing appId after the object is put in a hashed collection breaks lookups.
     */
    public data class QqLoginConfig(public var appId: String) {
        override fun toString(): String {
            // The printed label "QQLoginConfig" differs in case from the class name.
            return "QQLoginConfig(appId=$appId)"
        }
    }

    public data class WeiboLoginConfig(
            public var appKey: String,
            public var redirectUrl: String,
            public var scope: String,
    ) {
        override fun toString(): String {
            // The label here is printed as "WeiBoLoginConfig", which does not match the class
            // name.
            return "WeiBoLoginConfig(appKey=$appKey, redirectUrl=$redirectUrl, scope=$scope)"
        }
    }

    public data class WeixinLoginConfig(
            public var appId: String,
            public var secret: String,
            public var scope: String,
            public var state: String,
    ) {
        override fun toString(): String {
            return "WeiXinLoginConfig(appId=$appId, secret=$secret, scope=$scope, state=$state)"
        }
    }

    public data class OneKeyLoginConfig(public var appId: String, public var appKey: String) {
        override fun toString(): String {
            return "OneKeyLoginConfig(appId=$appId, appKey=$appKey)"
        }
    }
}
