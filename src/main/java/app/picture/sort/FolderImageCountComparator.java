/*
 * Orders media folders by image count, largest first, for sorting folder lists; the shared
 * instance holds no state.
 */
package app.picture.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class FolderImageCountComparator implements Comparator {

    public static final FolderImageCountComparator instance = new FolderImageCountComparator();


    @Override
    public final int compare(Object o1, Object o2) {
        // The comparator is raw, so elements that are not folders fail here with
        // ClassCastException.
        final LocalMediaFolder folder1 = (LocalMediaFolder) o1;
        final LocalMediaFolder folder2 = (LocalMediaFolder) o2;

        // folders with more images come first
        if (folder1.getData() != null && folder2.getData() != null) {
            // Arguments are swapped for descending order: counts 3 and 10 give a positive result,
            // placing the 10-image folder first.
            return Integer.compare(folder2.getImageNum(), folder1.getImageNum());
        }

        return 0;
    }
}
