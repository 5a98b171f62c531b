/*
 * Binder interface that lets another process ask the music service whether it is playing and how
 * far into the track it is. Stub is the service side: asInterface returns the local object when
 * caller and service share a process, and otherwise wraps the binder in Proxy. Proxy writes the
 * descriptor token and a transaction code. Stub.onTransact checks the token, calls the method and
 * replies with a no-exception marker followed by one int.
 */
package com.sytadex.go.launcherex.theme.musicplay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 音乐服务的远程接口（封面运行在桌面的进程里，服务在本主题的进程里）
 */
public interface IMusicService extends IInterface {

	boolean isPlaying() throws RemoteException;

	/** 当前播放位置，毫秒 */
	int getPosition() throws RemoteException;

	/**
	 * 服务端：MusicService 的 binder
	 */
	public abstract static class Stub extends Binder implements IMusicService {
		private static final String DESCRIPTOR = "com.sytadex.go.launcherex.theme.musicplay.IMusicService";
		/**
		 * Stub and Proxy both use these constants, so the two sides always agree on which code
		 * means which call.
		 */
		static final int TRANSACTION_IS_PLAYING = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_GET_POSITION = IBinder.FIRST_CALL_TRANSACTION + 1;

		public Stub() {
			// Registers this object under DESCRIPTOR so that queryLocalInterface finds it when the
			// caller runs in the same process.
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * 同一进程里得到服务本身，否则得到代理
		 */
		public static IMusicService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface local = obj.queryLocalInterface(DESCRIPTOR);
			if (local instanceof IMusicService) {
				return (IMusicService) local;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case TRANSACTION_IS_PLAYING:
				// Checks the interface token in the parcel before reading anything else.
				data.enforceInterface(DESCRIPTOR);
				// The no-exception marker has to come before the result, because Proxy calls
				// readException before readInt.
				reply.writeNoException();
				// The boolean travels as an int, 1 or 0.
				reply.writeInt(isPlaying() ? 1 : 0);
				return true;
			case TRANSACTION_GET_POSITION:
				data.enforceInterface(DESCRIPTOR);
				reply.writeNoException();
				reply.writeInt(getPosition());
				return true;
			}
			// Codes not handled here go to Binder's own handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IMusicService {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			@Override
			public boolean isPlaying() throws RemoteException {
				// Any non-zero int counts as playing.
				return call(TRANSACTION_IS_PLAYING) != 0;
			}

			@Override
			public int getPosition() throws RemoteException {
				return call(TRANSACTION_GET_POSITION);
			}

			/**
			 * Shared by both calls, since neither takes an argument and each returns one int. The
			 * parcels are recycled in finally, even when transact or readException throws.
			 */
			private int call(int code) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(code, data, reply, 0);
					// If the reply carries an exception marker, this throws it instead of reading
					// the marker as the result.
					reply.readException();
					return reply.readInt();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
