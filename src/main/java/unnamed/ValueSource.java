package unnamed;

public interface ValueSource extends ValueSourceBase {
   FinishableOutputStream apply(FinishableOutputStream out, ArrayCache cache);

   long getVersion();

   byte[] getPayload();

   boolean isValid();
}
