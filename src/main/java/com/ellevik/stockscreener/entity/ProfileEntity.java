package com.ellevik.stockscreener.entity;

/**
 * Plain bean of the user-info answer that MainModel.loadUserInfo hands to its callback. No field
 * of it is read yet.
 */
public class ProfileEntity {
}
