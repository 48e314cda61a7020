/*
 * Routes callbacks from several interfaces to one wrapped target object, which each method casts
 * to the type it expects. Search results update the search fragment's paging state, views and
 * adapter. Cursor rows are grouped into a shared map, and listeners are registered under the
 * target's lock. Extractors are built for a format, item clicks open a report dialog or select a
 * lyrics background, and listener events are dispatched with data taken from target. The type
 * field picks the branch in g and invoke, so the caller must pair type and target with the method
 * it will call, or the cast throws ClassCastException.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solsazo.hotenka.R;
import com.solsazo.sybezo.logic.bean.SongCommentInfo;
import com.solsazo.sybezo.ui.base.BaseDialogFragment;
import com.solsazo.sybezo.ui.play.PlayCommentDialogFragment;
import com.solsazo.sybezo.ui.play.PlayLyricsBgDialogFragment;
import com.solsazo.sybezo.ui.play.ReportDialogFragment;
import com.solsazo.sybezo.ui.search.SearchByYtbFragment;
import com.permissionx.guolindev.request.InvisibleFragment;

import app.binding.SearchBinding3;
import app.play.callbacks.PlayCommentReportAction;
import app.search2.YtbSearchListToken;
import app.ui.LyricsBgAdapter;
import image.ImageBindingAdapter;

import app.listeners.g1_2;
import app.listeners.i1_2;
import app.listeners.p0_2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.search.SearchInfo;

final public class BoundCallback implements bb.r_2.b_2, ed.o_2.a_2,
        kb.l, ye.b_2, aa.a_2, hj.a_2, androidx.activity.result.b_2 {

    /**
     * Only g and invoke read this: g checks for 6 and sends every other value to the lyrics
     * branch, while invoke checks for 1 and 2 and sends every other value to the gb.b_2 branch.
     */
    public final int type;
    /**
     * Has no fixed type; each method casts it differently, so one instance can serve only the
     * methods whose cast matches what was passed in.
     */
    public final Object target;

    public BoundCallback(Object o, int type) {
        this.type = type;
        this.target = o;
    }

    @Override
    public void a(Object d) {
        InvisibleFragment result = (InvisibleFragment) target;
        result.j();
    }

    @Override
    public void accept(Object d) {
        SearchByYtbFragment result = (SearchByYtbFragment) target;
        ListInfo info = (SearchInfo) d;
        // Serializes the whole result with bg.h_2 and hands the text to gi.d_2.a before any view
        // is touched.
        gi.d_2.a(new bg.h_2().g(info));
        // Stored on the fragment so that a later page request can continue from this result.
        result.nextPage = info.getNextPage();
        ((SearchBinding3) result.getBinding()).refreshLayout.b();
        ((SearchBinding3) result.getBinding()).emptyLayout.container.setVisibility(View.GONE);
        ((SearchBinding3) result.getBinding()).resultList.setVisibility(View.VISIBLE);
        // Round-trips the related items through JSON to get the typed list.
        List list = (List) new bg.h_2().c(new bg.h_2().g(info.getRelatedItems()), new YtbSearchListToken().b);
        result.adapter.v(list);
    }

    @Override
    public Object apply(Object o) {
        // The map is mutated in place and shared with the caller, which reads the grouped rows
        // afterwards because this method returns null.
        Map map = (Map) target;
        Cursor cursor = (Cursor) o;
        // Reads the cursor to its end without closing it; an empty cursor leaves the map
        // unchanged.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            // The first row for an id creates its set; later rows with the same id add to it, so
            // rows 7,a,b and 7,c,d end up in one set under key 7.
            if (set == null) {
                set = new HashSet<>();
                map.put(id, set);
            }
            set.add(new bb.r_2.c_2(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override
    public void b(ye.a_2 listener) {
        ve.a_2 result = (ve.a_2) target;
        // Locking on the target keeps the check of c and the two registrations together for other
        // threads that lock the same object.
        synchronized (result) {
            // The listener is also recorded in d only while c is a ye.c_2; it is passed to c.b in
            // every case.
            if (result.c instanceof ye.c_2) {
                result.d.add(listener);
            }
            result.c.b(listener);
        }
    }

    public kb.h_2[] createExtractors() {
        p0_2 format = (p0_2) target;
        rc.i_2 factory = rc.i_2.a;
        // Always returns exactly one extractor: rc.j_2 when factory.b accepts the format,
        // otherwise hc.l.b_2.
        return new kb.h_2[]{factory.b(format) ? new rc.j_2(factory.a(format), format) : new hc.l.b_2(format)};
    }

    @Override
    public kb.h_2[] e(Uri uri, Map map) {
        // The uri and map are ignored; the result depends only on the format held in target.
        return createExtractors();
    }

    @Override
    public void g(y9.j_2 adapter, View view, int position) {
        switch (this.type) {
            case 6: {
                PlayCommentDialogFragment result = (PlayCommentDialogFragment) target;
                SongCommentInfo info = result.commentAdapter.b.get(position);
                // Clicks on other child views of a comment row do nothing.
                if (view.getId() == R.id.iv_menu) {
                    // Skips creating a second report dialog while one is already showing.
                    if (!ImageBindingAdapter.isShowing(result.reportDialog)) {
                        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
                        Bundle bundle = new Bundle();
                        // The comment id is passed as a string under the key dataId.
                        bundle.putString("dataId", String.valueOf(info.getCommentId()));
                        reportDialogFragment.setArguments(bundle);
                        result.reportDialog = reportDialogFragment;
                        // The callback gets the row position so the report result can be tied back
                        // to the comment that was clicked.
                        reportDialogFragment.callback = new PlayCommentReportAction(result, position);
                        BaseDialogFragment reportDialog2 = result.reportDialog;
                        if (reportDialog2 != null) {
                            androidx.fragment.app.v_2 fragmentManager =
                                    result.getChildFragmentManager();
                            reportDialog2.show(fragmentManager, "ReportDialogFragment");
                        }
                    }
                }
                break;
            }
            default: {
                PlayLyricsBgDialogFragment fragment =
                        (PlayLyricsBgDialogFragment) target;
                LyricsBgAdapter bgAdapter = fragment.bgAdapter;
                if (bgAdapter != null) {
                    // Stores the new selection and redraws every row so that the previous
                    // selection is cleared as well.
                    bgAdapter.selectedPosition = position;
                    bgAdapter.notifyDataSetChanged();
                }
                bk.p_2 onBgSelected =
                        fragment.onBgSelected;
                if (onBgSelected != null) {
                    List list = fragment.bgBigList;
                    // Passes the item at the same position in bgBigList, which assumes that list
                    // lines up with the adapter's rows.
                    onBgSelected.invoke(list.get(position), Boolean.TRUE);
                }
                // Passes the key play_lyrics_bg and the chosen position to j5.c_2.O after the
                // selection has been applied.
                j5.c_2.O("play_lyrics_bg", position);
                break;
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        switch (this.type) {
            case 1:
                ((i1_2.d_2) listener).onPlaybackStateChanged(((g1_2) target).e);
                break;
            case 2:
                ((i1_2.d_2) listener).onMetadata((xb.a_2) target);
                break;
            default:
                ((gb.b_2) listener).o((gb.b_2.a_2) target);
                break;
        }

    }
}
