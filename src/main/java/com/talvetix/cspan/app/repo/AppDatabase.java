/*
 * Abstract Room database base class that declares no tables or data access methods.
 */
package com.talvetix.cspan.app.repo;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
