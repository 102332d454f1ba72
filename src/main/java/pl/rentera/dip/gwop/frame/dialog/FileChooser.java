/*
 * Wraps the Swing file chooser so it offers only files of one media type. A single filter shows
 * directories and files whose extension matches the type's extension regardless of case, and
 * getChosenFilePath turns the selection into a path that ends with that extension.
 */
package pl.rentera.dip.gwop.frame.dialog;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.apache.commons.io.FilenameUtils;

import pl.rentera.dip.gwop.format.MediaType;

public class FileChooser extends JFileChooser {
        
        private static final long serialVersionUID = 2330955961970062252L;

        private final MediaType mediaType;

        public FileChooser(MediaType mediaType) {
            this.mediaType = mediaType;
            setAcceptAllFileFilterUsed(false); // nie pokazuj filtra "wszystkie pliki"
            setFileSelectionMode(JFileChooser.FILES_ONLY); // wybierane sa tylko pliki
            setFileFilter(new FileFilter() { // filtrowanie plikow
                @Override
                public boolean accept(File f) {
                    String fileExt = FilenameUtils.getExtension(f.getName());
                    // Directories pass so the user can browse into them; a name with no extension
                    // yields an empty string and is rejected.
                    if (f.isDirectory()) {
                        return true;
                    } else if (fileExt != null && fileExt.equalsIgnoreCase(FileChooser.this.mediaType.getExtension())) {
                        return true;
                    }
                    return false;
                }

                @Override
                public String getDescription() {
                    return "Plik " + FileChooser.this.mediaType.getExtension();
                }
            });
        }
        
        public String getChosenFilePath() {
            // Requires a selected file; calling this before the user picks one throws
            // NullPointerException.
            String absolutePath = this.getSelectedFile().getAbsolutePath();
            String fileExt = FilenameUtils.getExtension(absolutePath);
            StringBuilder fullPath = new StringBuilder(absolutePath);
            // For an extension of xml, /tmp/raport becomes /tmp/raport.xml, raport.XML stays
            // unchanged and raport.txt becomes raport.txt.xml.
            if ( fileExt==null || !fileExt.equalsIgnoreCase(this.mediaType.getExtension()) ) {
                fullPath.append(".").append(this.mediaType.getExtension().toLowerCase());
            }
            return fullPath.toString();
        }
}
