/*
 * Empty marker interface: implementing it only tags a type and adds no members.
 */
package com.ellevik.stockscreener.entity;

public interface DraggableData {
}
