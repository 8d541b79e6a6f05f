/*
 * Mirrors one entry of a message overview: a group and item pair, an unread count and the latest
 * message, which may carry a list of property records. Values arrive through setters and leave
 * through getters. Nothing is computed, so each getter returns exactly what was last set, or the
 * field default.
 */
package com.alrivia.business.account.bean;

import java.util.List;

public class MessageOverviewResponse {

    private String groupId;
    private String itemId;
    /**
     * Null until set, so callers of getLast() must handle an overview that has no latest message.
     */
    private LastBean last;
    /**
     * Defaults to 0 when never set, so a missing count reads as no unread messages.
     */
    private int unread;

    public String getGroupId() {
        return groupId;
    }

    public String getItemId() {
        return itemId;
    }

    public LastBean getLast() {
        return last;
    }

    public int getUnread() {
        return unread;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setLast(LastBean last) {
        this.last = last;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * Latest message in the overview. It repeats the group and item ids of the enclosing record
     * alongside its own id, user id and content.
     */
    public static class LastBean {

        private String content;
        private String groupId;
        private String id;
        private String itemId;
        /**
         * Held as a long and defaults to 0 when never set, which callers cannot tell apart from a
         * real zero time.
         */
        private long msgTime;
        private String userId;
        /**
         * Null until set, not an empty list. getProps() returns this same list object, so changes
         * made through it show up in this bean.
         */
        private List<PropsBean> props;

        public String getContent() {
            return content;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getId() {
            return id;
        }

        public String getItemId() {
            return itemId;
        }

        public long getMsgTime() {
            return msgTime;
        }

        public List<PropsBean> getProps() {
            return props;
        }

        public String getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setMsgTime(long msgTime) {
            this.msgTime = msgTime;
        }

        public void setProps(List<PropsBean> props) {
            this.props = props;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * One property record attached to the latest message. Every field is a String, including
         * order, so sorting by order numerically needs an explicit parse by the caller.
         */
        public static class PropsBean {

            private String order;
            private String placeholder;
            private String protocol;
            private String type;
            private String url;

            public String getOrder() {
                return order;
            }

            public String getPlaceholder() {
                return placeholder;
            }

            public String getProtocol() {
                return protocol;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setOrder(String order) {
                this.order = order;
            }

            public void setPlaceholder(String placeholder) {
                this.placeholder = placeholder;
            }

            public void setProtocol(String protocol) {
                this.protocol = protocol;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
