package unnamed;

/**
 * Named handler that turns a StringPair entity into a ShareOrderResult.
 */
public interface OrderHandler {

     String getName();

    ShareOrderResult doOrder(StringPair entity);

}
