/*
 * Item consumer fixed to Event2, redeclaring onResult for that event type.
 */
package unnamed;

public interface YjCallback extends ItemConsumer<Event2> {

    @Override
    void onResult(Event2 t);
}
