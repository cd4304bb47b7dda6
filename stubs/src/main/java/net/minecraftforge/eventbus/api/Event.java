// Stand-in for Forge net.minecraftforge.eventbus.api.Event: base of all events, with the cancel flag.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCancelable() { return false; }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        // Forge throws UnsupportedOperationException here.
        if (!isCancelable()) throw new IllegalStateException("setCanceled on a non-cancelable event: " + getClass().getName());
        canceled = cancel;
    }
}
