/*
 * An observer that accepts or rejects a response head and is identified by getId.
 */
package unnamed;

public interface ResponseObserver {

    boolean accept(MiniDataHead head);

    boolean reject(MiniDataHead head);

    String getId();

}
