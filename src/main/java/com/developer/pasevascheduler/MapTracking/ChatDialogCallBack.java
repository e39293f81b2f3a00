package com.developer.pasevascheduler.MapTracking;

import com.quickblox.chat.model.QBChatDialog;

import java.util.ArrayList;

/**
 * Implemented by the chat screens to be handed a list of chat dialogs.
 */
public interface ChatDialogCallBack {

    void getChatDialog(ArrayList<QBChatDialog> qbChatDialogs);
}
