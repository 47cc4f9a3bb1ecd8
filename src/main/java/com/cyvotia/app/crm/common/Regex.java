package com.cyvotia.app.crm.common;

import java.util.regex.Pattern;

/**
 * Input checks of the registration and profile screens.
 */
public class Regex {

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * The rule of R.string.register_guide_02: "Password must be 8 to 20 characters and contain
     * both letters and numbers."
     */
    private static final Pattern PASSWORD = Pattern.compile(
            "^(?=.*[A-Za-z])(?=.*[0-9]).{8,20}$");

    public static boolean validateEmail(String email) {
        if (email == null) {
            return false;
        }
        return EMAIL.matcher(email).matches();
    }

    public static boolean validatePassword(String password) {
        if (password == null) {
            return false;
        }
        return PASSWORD.matcher(password).matches();
    }
}
