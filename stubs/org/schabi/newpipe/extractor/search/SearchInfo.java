// Replacement for NewPipe Extractor's SearchInfo: searches through NewPipe's Downloader at GET {hotenka.server}/ytb/search?q=&page=.
package org.schabi.newpipe.extractor.search;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage;
import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.SearchQueryHandler;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class SearchInfo extends ListInfo<InfoItem> {
    public SearchInfo(List<InfoItem> relatedItems, Page nextPage) {
        super(relatedItems, nextPage);
    }

    public static SearchInfo getInfo(StreamingService service, SearchQueryHandler handler) throws ExtractionException, IOException {
        // Carries no search suggestion or corrected-search flag, which NewPipe Extractor's
        // SearchInfo also fills.
        InfoItemsPage<InfoItem> page = getMoreItems(service, handler, new Page(pageUrl(handler, 1)));
        return new SearchInfo(page.getItems(), page.getNextPage());
    }

    /**
     * Uses the service only for each item's id and returns only StreamInfoItems, whereas NewPipe
     * Extractor runs the service's search extractor, which also yields channels and playlists.
     */
    public static InfoItemsPage<InfoItem> getMoreItems(StreamingService service, SearchQueryHandler handler, Page page) throws ExtractionException, IOException {
        Response response = NewPipe.getDownloader().get(page.getUrl());
        if (response.responseCode() != 200) {
            throw new ExtractionException("Search failed with HTTP " + response.responseCode());
        }
        try {
            JSONObject body = new JSONObject(response.responseBody());
            JSONArray array = body.getJSONArray("items");
            List<InfoItem> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                items.add(new StreamInfoItem(service.getServiceId(), "https://www.youtube.com/watch?v=" + o.getString("videoId"),
                        o.optString("title"), o.optString("thumbnail"), o.optString("uploader"), o.optLong("duration"), o.optLong("viewCount")));
            }
            Page next = body.isNull("nextPage") ? null : new Page(pageUrl(handler, body.getInt("nextPage")));
            return new InfoItemsPage<>(items, next);
        } catch (JSONException e) {
            throw new ExtractionException("Could not parse search result", e);
        }
    }

    private static String pageUrl(SearchQueryHandler handler, int page) throws IOException {
        return System.getProperty("hotenka.server", "http://server.example") + "/ytb/search?q="
                + URLEncoder.encode(handler.getSearchString(), "UTF-8") + "&page=" + page;
    }
}
