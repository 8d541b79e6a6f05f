package unnamed;

/**
 * Takes the keys of the in-app soft keyboard (SoftKeyboard) when the keyboard is shown without an
 * edited field: each pressed key's primary code is handed to it instead of to an input connection.
 */
public interface KeyInterceptor {

    void onKey(int primaryCode);
}
