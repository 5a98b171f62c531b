package com.evrotia.goscreenlock.bigtheme.venus;

public final class R {
}
