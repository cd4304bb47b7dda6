// Stand-in for Architectury dev.architectury.event.EventResult: pass, or interrupt with a true/false outcome.
package dev.architectury.event;

/**
 * Only pass and interrupt-false exist here; Architectury's EventResult also offers true and
 * default interrupts.
 */
public final class EventResult {
    private static final EventResult PASS = new EventResult(false, null);
    private static final EventResult FALSE = new EventResult(true, false);
    private final boolean interrupts;
    private final Boolean value;

    private EventResult(boolean interrupts, Boolean value) {
        this.interrupts = interrupts;
        this.value = value;
    }

    public static EventResult pass() { return PASS; }

    public static EventResult interruptFalse() { return FALSE; }

    public boolean interruptsFurtherEvaluation() { return interrupts; }

    public boolean isFalse() { return Boolean.FALSE.equals(value); }

    @Override
    public String toString() { return interrupts ? "EventResult[" + value + "]" : "EventResult[pass]"; }
}
