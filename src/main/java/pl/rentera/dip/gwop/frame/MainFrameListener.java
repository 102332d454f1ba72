/*
 * Callbacks the main frame sends, one per user command, including save with format and new-file
 * flag.
 */
package pl.rentera.dip.gwop.frame;

import pl.rentera.dip.gwop.format.MediaType;

public interface MainFrameListener {

  void windowClosing();

  void validateModel();

  void save(MediaType mediaType, boolean requestForNewFile);

  void showPDF();

  void showNoweMiejscaPracyPDF();

  void printPDF();
  
  void showChecksum();
  
  void openProposal();
  
  void closeProposal();

}
