// Replacement for NewPipe Extractor's KioskExtractor: the extractor of one kiosk's item list.
package org.schabi.newpipe.extractor.kiosk;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;

public abstract class KioskExtractor<T extends InfoItem> extends ListExtractor<T> {
}
