/*
 * Lists the findings categories, each paired with the fixed string stored in value, such as "link"
 * for LINK.
 */
package app.notifications.list;

public enum FindingsCategory {
   GENERAL("general"),
   BLOOD_RESULT_DETAIL("bloodResultDetail"),
   BLOOD_RESULT_OVERVIEW("bloodResultOverview"),
   NEXT_EVENT_DETAIL("nextEventDetail"),
   NEXT_EVENT_OVERVIEW("nextEventOverview"),
   LINK("link");

   public final String value;

   private FindingsCategory(final String value) {
      this.value = value;
   }

}
