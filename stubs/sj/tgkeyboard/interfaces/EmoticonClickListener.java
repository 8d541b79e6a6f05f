// Stand-in for the sj.tgkeyboard emoticon keyboard's EmoticonClickListener, written from the project's callers.
package sj.tgkeyboard.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T emoticon, int actionType, boolean isDelBtn);
}
