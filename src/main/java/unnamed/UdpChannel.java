/*
 * Sends one UDP datagram and waits for a reply over a DatagramChannel reached through the
 * inherited selectionKey. sendAndReceive runs the steps in order: bind, connect, write, read. It
 * closes the channel in finally even when a step throws. connect2 binds first if nothing is bound
 * yet. read waits for readability, passing timeoutMillis to each wait, before taking a single
 * datagram.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.security.SecureRandom;

public final class UdpChannel extends ChannelBase{
	
	
	public static SecureRandom random = new SecureRandom();
	public boolean bound = false;
	public static volatile boolean allowRandomPort=true;
	
	static{
		// Runs once when the class loads, on its own thread.
		new Thread(new PortWarmupTask()).start();
	}
	public UdpChannel(long timeoutMillis) throws IOException {
		super(DatagramChannel.open(), timeoutMillis);
	}
	
	public static SecureRandom getRandom()
	{
		return random;
	}
	public static boolean setAllowRandomPort(boolean allow)
	{
		allowRandomPort = allow;
		return allow;
	}
	public static byte[] sendAndReceive(SocketAddress localAddr, SocketAddress remoteAddr, byte[] packet, int capacity, long timeout) throws IOException{
		UdpChannel channel = new UdpChannel(timeout);
		try{
			channel.bindSocket(localAddr);
			channel.connect2(remoteAddr);
			channel.write(packet);
			return channel.read(capacity);
		}finally{
			channel.close();
		}
	}

	public void bindSocket(SocketAddress localAddr) throws IOException{
		// A null address or port 0 goes to bindRandomPort. If that did not bind, a non-null
		// address is bound as given and a null one is left unbound.
		if(localAddr == null || (localAddr instanceof InetSocketAddress && ((InetSocketAddress)localAddr).getPort() == 0))
		{
			bindRandomPort((InetSocketAddress)localAddr);
			if(bound)
				return;
		}
		if(localAddr != null){
			((DatagramChannel)selectionKey.channel()).socket().bind(localAddr);
			bound = true;
		}
	}
	

	public final void bindRandomPort(InetSocketAddress localAddr)throws IOException{
		// While allowRandomPort is true, this only pauses about 2 ms and returns without binding.
		// The random search runs only when the flag is false, including when it is cleared during
		// the pause.
		if(allowRandomPort)
		{
			try{
			Thread.sleep(2);
			}catch(InterruptedException ignore){}
			if (allowRandomPort)
				return;
		}
		DatagramChannel channel = (DatagramChannel)selectionKey.channel();
		for(int i = 0 ;i < 1024 ; i++)
		{
			try{
				// Ports fall in 1024..65534. Up to 1024 attempts are made, and if every bind
				// fails, bound stays false and no exception is raised.
				int randomPort = 1024 + random.nextInt(65535-1024);
				InetSocketAddress bindAddr;
				if(localAddr != null)
					bindAddr = new InetSocketAddress(localAddr.getAddress(), randomPort);
				else
					bindAddr = new InetSocketAddress(randomPort);
				channel.socket().bind(bindAddr);
				bound = true;
				return;
			}catch(SocketException ignore){}
		}
	}

	public void connect2(SocketAddress remoteAddr) throws IOException{
		if(!bound)
			bindSocket(null);
		((DatagramChannel)selectionKey.channel()).connect(remoteAddr);
	}
	
	public byte[] read(int capacity) throws IOException{
		DatagramChannel channel = (DatagramChannel)selectionKey.channel();
		byte[] buff = new byte[capacity];
		// Read interest is set only while waiting and is cleared in finally if the key is still
		// valid.
		selectionKey.interestOps(SelectionKey.OP_READ);
		try{
			while(!selectionKey.isReadable())
				waitForSelector(selectionKey, timeoutMillis);
		}finally{
			if(selectionKey.isValid())
				selectionKey.interestOps(0);
		}
		
		long n = channel.read(ByteBuffer.wrap(buff));
		// A datagram larger than capacity is truncated by DatagramChannel.read. Zero bytes read
		// raises EOFException, and the result is trimmed to exactly n bytes.
		if(n <= 0)
			throw new EOFException();
		byte[] packet = new byte[(int)n];
		System.arraycopy(buff, 0, packet, 0, packet.length);
		logPacket("UDP read", channel.socket().getLocalSocketAddress(), channel.socket().getRemoteSocketAddress(), packet);
		return packet;
	}
	

	public void write(byte[] packet) throws IOException{
		DatagramChannel channel = (DatagramChannel)selectionKey.channel();
		logPacket("UDP write", channel.socket().getLocalSocketAddress(), channel.socket().getRemoteSocketAddress(), packet);
		channel.write(ByteBuffer.wrap(packet));
	}
}
