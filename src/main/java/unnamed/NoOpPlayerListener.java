/*
 * Gives each connection callback an empty body; onAuthRequesting and onDataSent are final, and the
 * rest can be overridden.
 */
package unnamed;

public class NoOpPlayerListener implements SocketConnectionPool.ConnectionListener {
	@Override
	public final void onAuthRequesting() {

	}

	@Override
	public void onHqAuthed() {

	}

	@Override
	public final void onDataSent(int size) {

	}

	@Override
	public void onDisconnected(boolean fromError) {

	}

	@Override
	public void onCbasAuthed() {

	}

	@Override
	public void onCbasUnauthed() {

	}
}
