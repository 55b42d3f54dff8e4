package tech.lorrivel;

/**
 * Asks for the Do Not Disturb access; the callback gets the answer.
 */
public class PolicyAccessDialog extends DimDialogFragment {

    @Override
    protected String getMessage() {
        return "Allow Do Not Disturb access, so the ringer mode can be changed.";
    }
}
