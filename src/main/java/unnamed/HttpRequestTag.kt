/*
 * Marker subtype of RequestTag that adds no members.
 */
package unnamed

interface HttpRequestTag : RequestTag
