// Stand-in for LitePal (org.litepal), not served here: the base class of every model, saving and deleting itself.
package org.litepal.crud;

/**
 * Base of the app's LitePal models. A model's columns are its declared (non-static,
 * non-transient) fields of a simple type; a field named {@code id} (long or int) is the row id.
 * {@link #save()} inserts a new row (id 0) or updates the row with the model's id;
 * {@link #delete()} removes that row.
 */
public class LitePalSupport {

    /** Row id when the model declares no id field of its own; kept in step with it otherwise. */
    protected transient long baseObjId;

    public LitePalSupport() {
    }

    /** Inserts or updates this row; true when the database took it. */
    public boolean save() {
        try {
            LitePalStore.get().save(this);
            return true;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Like {@link #save()} but throws when the database refuses the row. */
    public void saveThrows() {
        LitePalStore.get().save(this);
    }

    /**
     * Updates the rows that match the conditions with this model's values, or inserts this model
     * when none match.
     */
    public boolean saveOrUpdate(String... conditions) {
        try {
            return LitePalStore.get().saveOrUpdate(this, conditions);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes this row; returns the number of rows deleted (0 when it was never saved). */
    public int delete() {
        return LitePalStore.get().delete(this);
    }

    /** Writes this model's values into the row with the given id; returns the rows changed. */
    public int update(long id) {
        return LitePalStore.get().update(this, id);
    }

    public boolean isSaved() {
        return getBaseObjId() > 0;
    }

    public long getBaseObjId() {
        return LitePalStore.get().idOf(this);
    }

    /** Sets the row id kept by the store (and the model's own id field when it has one). */
    protected void assignBaseObjId(long id) {
        LitePalStore.get().setId(this, id);
    }
}
