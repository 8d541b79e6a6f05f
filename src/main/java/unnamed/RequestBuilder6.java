/*
 * Chainable request setup: each method returns a RequestBuilder6 for further calls.
 */
package unnamed;

public interface RequestBuilder6 {
  RequestBuilder6 withOptions(PayloadApplier options);
  RequestBuilder6 withTag(String tag);
  RequestBuilder6 withPayload(Object payload);
}
