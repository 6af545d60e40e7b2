/*
 * Builds, once at class load, an array that turns a ChatService constant's ordinal into a small
 * case number. Switches can then branch on stable numbers rather than on the enum's declaration
 * order.
 */
package home;

import com.dorravex.model.config.ChatService;

/**
 * Maps each {@link ChatService} ordinal to its switch case number.
 */
public abstract class ChatServiceOrdinals {
    public static final int[] $SwitchMap$com$dorravex$model$config$ChatService;

    static {
        // Sized to the enum so every ordinal is a valid index; constants not listed below keep
        // case 0.
        int[] cases = new int[ChatService.values().length];
        // Each assignment is guarded so a constant missing from the enum at run time is skipped
        // instead of failing class initialisation.
        try {
            cases[ChatService.Zendesk.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ChatService.Freshdesk.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ChatService.Gorgias.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$config$ChatService = cases;
    }
}
