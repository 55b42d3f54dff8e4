/*
 * Immutable holder for request targeting values: a birthday, gender, keyword set, a
 * family-directed flag and a location, all fixed once by the constructor.
 */
package tech.lorrivel;

import android.location.Location;

import java.util.Date;
import java.util.Set;

@Deprecated
public class AdRequestInfo {
    private final Date birthday;
    private final boolean designedForFamilies;
    private final Gender gender;
    private final Set<String> keywords;
    private final Location location;

    /**
     * Stores each argument by reference, so the caller's keyword set and location are not copied.
     */
    public AdRequestInfo(Date birthday, Gender gender, Set<String> keywords, boolean designedForFamilies, Location location) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.designedForFamilies = designedForFamilies;
        this.location = location;
    }
}
