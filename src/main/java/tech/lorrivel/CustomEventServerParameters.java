/*
 * Declares three server parameter fields, each tied by annotation to a key name. The label and
 * class_name fields are marked required, while parameter is optional and starts as null.
 */
package tech.lorrivel;

import com.google.ads.mediation.MediationServerParameters;

public final class CustomEventServerParameters extends MediationServerParameters {
    @MediationServerParameters.Parameter(name = "label", required = true)
    public String label;

    @MediationServerParameters.Parameter(name = "class_name", required = true)
    public String className;

    @MediationServerParameters.Parameter(name = "parameter", required = false)
    public String parameter = null;
}
