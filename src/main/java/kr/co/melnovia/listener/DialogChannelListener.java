/*
 * Click callback interface carrying a ChannelEnty.Channel to its implementer.
 */
package kr.co.melnovia.listener;

import kr.co.melnovia.enty.ChannelEnty;

public interface DialogChannelListener {
    abstract void onClick(ChannelEnty.Channel channel);
}
