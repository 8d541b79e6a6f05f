/*
 * Wraps a read-write RandomAccessFile that is already positioned at a start offset, so that
 * downloaded bytes are written from that point on. The write and close methods are synchronized,
 * so threads that share one instance take turns on the file pointer. Only startPosition is
 * serialized with the object.
 */
package com.evtanix.android.bank.nativewebview.dowmload;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

import unnamed.FundLogger;

public class EQFileAccess implements Serializable {

	private static final long	serialVersionUID	= 1L;
	/**
	 * Transient, so a deserialized instance has a null file and keeps only startPosition.
	 */
	public transient RandomAccessFile file;
	public long					startPosition;

	public EQFileAccess(String path , long startPosition) throws IOException {
		this.file = new RandomAccessFile(path , "rw");
		this.startPosition = startPosition;
		// Seeking here makes the first write land at startPosition; with 4096, bytes go to offset
		// 4096 onward.
		this.file.seek(startPosition);
	}

	/***
	 * 关闭文件流
	 */
	public synchronized void close(){
		try {
			file.close();
		}catch (IOException e){
			FundLogger.logException(e);
		}
	}

	/***
	 * 往文件中写数据
	 * 
	 * @param b
	 *            数据
	 * @param offset
	 *            开始位置
	 * @param length
	 *            长度
	 * @return int 写入的长度，失败时为 -1
	 */
	public synchronized int write(byte[] b , int offset , int length) {
		int result;
		try {
			file.write(b , offset , length);
			// RandomAccessFile.write either writes every requested byte or throws, so length is
			// the count written.
			result = length;
		} catch (IOException e) {
			FundLogger.logException(e);
			result = -1;
		}
		return result;
	}

}
