/*
 * Handler bound to the given Looper, so every message is processed on that looper's thread before
 * being passed, with the owning service, to the static MessageService.handleMessage.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

// Hands each message to the owning MessageService.
public final class ServiceHandler extends LooperHandler
{
    public final MessageService service;

    public ServiceHandler(MessageService owner, Looper looper)
    {
        super(looper);
        service = owner;
    }

    @Override
    public final void handleMessage(Message msg) { MessageService.handleMessage(service, msg); }
}
