package com.bumptech.glide;

import java.util.HashMap;

/** Migration container: start version to a map of end version to migration. */
public final class f_2 {
    public HashMap a;
}
