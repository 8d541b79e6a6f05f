package unnamed;

import com.alrivia.business.watchlists.selfhead.model.SocketHead;

/**
 * A SocketHead with a mutable int type, which defaults to -1 and is set through a chaining setter.
 * Its show type is fixed at 2.
 */
public class TypedSocketHead extends SocketHead implements ShowTypeProvider {
    public int type = -1;

    public int getType2() {
        return type;
    }

    public TypedSocketHead setType2(int type) {
        this.type = type;
        return this;
    }

    @Override
    public int getShowType() {
        return 2;
    }
}
