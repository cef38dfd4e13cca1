/*
 * Click callback interface carrying a MyMusicEnty.MyMusic item and a video flag.
 */
package kr.co.melnovia.listener;

import kr.co.melnovia.enty.MyMusicEnty;

public interface MyAlbumListener {
	abstract void onClick(boolean isVideo, MyMusicEnty.MyMusic myMusic);
}
