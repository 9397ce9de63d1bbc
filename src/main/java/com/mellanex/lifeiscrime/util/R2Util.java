/*
 * Collects the email addresses in the device contacts into a caller's list on a background thread
 * while a progress dialog is shown over the tab manager. getContactEmails starts the thread and
 * returns the dialog at once. The worker fills the list through retrieveContactEmails and then
 * posts the dismissal back through a Handler.
 */
package com.mellanex.lifeiscrime.util;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.provider.ContactsContract;

import com.mellanex.lifeiscrime.MobApplication;

import java.util.List;

public class R2Util {

  public static ProgressDialog getContactEmails(final List<String> contactEmails) {
    // The Handler binds to the calling thread's looper, so this must run on a thread that has one,
    // and the dismissal runs on that thread.
    final Handler handler = new Handler();
    final ProgressDialog gettingEmailsDialog = ProgressDialog.show(
        MobApplication.get().getTabManager(), "", "Retrieving contacts...");
    final Runnable finishedGettingContacts = new Runnable() {
      @Override
      public void run() {
        gettingEmailsDialog.dismiss();
      }
    };

    Thread t = new Thread() {

      @Override
      public void run() {
        retrieveContactEmails(contactEmails);
        handler.post(finishedGettingContacts);
      }
    };

    t.start();
    return gettingEmailsDialog;
  }

  private static void retrieveContactEmails(List<String> contactEmails) {
    ContentResolver cr = MobApplication.get().getTabManager().getContentResolver();
    Cursor contacts = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

    // Each contact gets its own email query, and each non-empty address is added, so an address
    // shared by several contacts appears more than once.
    while (contacts.moveToNext()) {
      String contactId = contacts.getString(contacts.getColumnIndex(
          ContactsContract.Contacts._ID));
      Cursor emails = cr.query(
          ContactsContract.CommonDataKinds.Email.CONTENT_URI,
          null,
          ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
          new String[] {contactId},
          null);

      while (emails.moveToNext()) {
        String potentialEmail = emails.getString(
                emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));

        if (potentialEmail != null && potentialEmail.length() > 0) {
          contactEmails.add(potentialEmail);
        }
      }

      emails.close();
    }

    contacts.close();
  }
}
