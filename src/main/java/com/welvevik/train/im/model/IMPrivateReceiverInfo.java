package com.welvevik.train.im.model;

/**
 * The other side of a private chat, as the user-info answer gives it: the same answer and fields as
 * IMPersonInfo.
 */
public class IMPrivateReceiverInfo extends IMPersonInfo {
}
