/*
 * Sorts media folders by image count in descending order, by the same rule as the image-count
 * comparator; the static instance is shared.
 */
package app.picture.sort;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class FolderPageComparator implements Comparator {

    public static final FolderPageComparator instance = new FolderPageComparator();


    @Override
    public final int compare(Object o1, Object o2) {
        final LocalMediaFolder folder1 = (LocalMediaFolder) o1;
        final LocalMediaFolder folder2 = (LocalMediaFolder) o2;

        // folders with more images come first
        if (folder1.getData() != null && folder2.getData() != null) {
            return Integer.compare(folder2.getImageNum(), folder1.getImageNum());
        }

        return 0;
    }
}
