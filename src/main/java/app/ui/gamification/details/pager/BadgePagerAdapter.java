/*
 * Supplies the pages of a badge pager. Each adapter position is one page, and a page is a list of
 * badge items laid into a fixed grid of BadgeView slots. onCreateViewHolder picks one of two page
 * layouts from specialMode, and onBindViewHolder looks up the slot ids that match the same flag.
 * Binding fills the slots in list order with a title, an image, a tint and a click listener. It
 * then adds either a coloured background (special) or a progress bar (recurring), and finally
 * hides the slots left over. Taps return through BadgeItemClickListener to onBadgeClick.
 */
package app.ui.gamification.details.pager;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import at.valnetix.blooddonor.app.R;
import at.valnetix.blooddonor.app.core.service.gamification.definition.model.BadgeDetailsItem;
import at.valnetix.blooddonor.app.core.service.gamification.retrieve.model.BadgeSpecificsModel;
import at.valnetix.blooddonor.app.ui.gamification.platform.BadgeView;

import app.common.ResourceIds;
import app.logging.api.Logging;
import app.common.result.ui.ViewUtils;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import k.a.a.a.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o.e.c.a.g0.s0;

public final class BadgePagerAdapter extends RecyclerView.Adapter implements Logging {
   public final Context context;
   /**
    * Receives the item of a tapped slot, through a BadgeItemClickListener set on that slot during
    * binding.
    */
   public final Function1<BadgeDetailsItem, Unit> onBadgeClick;
   /**
    * Holds one inner list per page. The outer size is the page count, and the inner order decides
    * which slot each item fills.
    */
   public final List<List<BadgeDetailsItem>> pages;
   /**
    * Set once for the adapter's life. It chooses the layout, the slot set (six or four slots) and
    * the styling rules used in binding.
    */
   public final boolean specialMode;

   public BadgePagerAdapter(Context context, List<? extends List<BadgeDetailsItem>> pages, boolean specialMode, Function1<? super BadgeDetailsItem, Unit> onBadgeClick) {
      this.context = context;
      // The cast only widens the generic type. The list reference passed in is stored as is.
      this.pages = (List<List<BadgeDetailsItem>>)(List)pages;
      this.specialMode = specialMode;
      this.onBadgeClick = (Function1<BadgeDetailsItem, Unit>)onBadgeClick;
   }

   @Override
   public int getItemCount() {
      return this.pages.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      // Both layouts share one holder type, and only the inflated layout differs. onBindViewHolder
      // tests the same flag to decide which slot ids to look up in it.
      if (this.specialMode) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_special_badges_page, parent, false);
         holder = new BadgeViewHolder(view);
      } else {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recurring_badges_page, parent, false);
         holder = new BadgeViewHolder(view);
      }

      return holder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      BadgePagerAdapter.BadgeViewHolder viewHolder = (BadgePagerAdapter.BadgeViewHolder)holder;
      Iterable pageItems = (List<BadgeDetailsItem>)this.pages.get(position);
      List badgeViews;
      if (this.specialMode) {
         // Six slots in reading order: the top row from left to right, then the bottom row. Item i
         // goes to slot i.
         badgeViews = Arrays.asList(new BadgeView[]{(BadgeView)viewHolder.itemView.findViewById(ResourceIds.specialsTopLeft), (BadgeView)viewHolder.itemView.findViewById(ResourceIds.specialsTopMiddle), (BadgeView)viewHolder.itemView.findViewById(ResourceIds.specialsTopRight), (BadgeView)viewHolder.itemView.findViewById(ResourceIds.specialsBottomLeft), (BadgeView)viewHolder.itemView.findViewById(ResourceIds.specialsBottomMiddle), (BadgeView)viewHolder.itemView.findViewById(ResourceIds.specialsBottomRight)});
      } else {
         // Four slots, two by two, in the same reading order as the special layout.
         badgeViews = Arrays.asList(new BadgeView[]{(BadgeView)viewHolder.itemView.findViewById(ResourceIds.badgeTopLeft), (BadgeView)viewHolder.itemView.findViewById(ResourceIds.badgeTopRight), (BadgeView)viewHolder.itemView.findViewById(ResourceIds.badgeBottomLeft), (BadgeView)viewHolder.itemView.findViewById(ResourceIds.badgeBottomRight)});
      }

      // A page must hold at most as many items as slots; a fifth item on a four-slot page makes
      // badgeViews.get throw. Slots beyond the page's items are hidden after the loop and lose
      // their click listener.
      int imgIndex = 0;
      for (Object item : pageItems) {
         int nextIndex = imgIndex + 1;
         // Reset for each item, and filled only on the recurring path from the badge specifics.
         Integer currentProgress = null;
         if (imgIndex < 0) {
            s0.S0();
            throw null;
         }

         BadgeDetailsItem badgeItem = (BadgeDetailsItem)item;
         // findViewById returns null when the layout has no view with that id, which is why every
         // use of the slot below is null-checked.
         BadgeView badgeItemView = (BadgeView)badgeViews.get(imgIndex);
         if (badgeItemView != null) {
            BadgeView.setBadgeTextStyle(badgeItemView, badgeItem.getTitle(), false, 2);
         }

         if (badgeItemView != null) {
            // 0 is View.VISIBLE. This undoes the INVISIBLE that the trailing loop sets on empty
            // slots during an earlier bind of a recycled holder.
            badgeItemView.setVisibility(0);
         }

         if (badgeItemView != null) {
            badgeItemView.setOnClickListener(new BadgeItemClickListener(this, badgeItem));
         }

         int visibleForegroundResource;
         // A completed badge is tinted with its parsed primary colour. Otherwise the colour is -1,
         // which as an ARGB int is 0xFFFFFFFF, opaque white.
         if (badgeItem.isCompleted()) {
            visibleForegroundResource = ViewUtils.parseColor(badgeItem.getHighlightsPrimary());
         } else {
            visibleForegroundResource = -1;
         }

         if (badgeItemView != null) {
            Bitmap bitmap = badgeItem.getContent();
            ImageView imgBadge = (ImageView)badgeItemView.findViewById(R.id.badge_image);
            if (imgBadge != null) {
               imgBadge.setImageBitmap(bitmap);
            }

            if (imgBadge != null) {
               imgBadge.setColorFilter(visibleForegroundResource);
            }
         }

         // Reuses the variable for the background colour: the secondary highlight when the badge
         // is completed, the badgeGray resource otherwise.
         if (this.specialMode) {
            if (badgeItem.isCompleted()) {
               visibleForegroundResource = ViewUtils.parseColor(badgeItem.getHighlightsSecondary());
            } else {
               visibleForegroundResource = this.context.getResources().getColor(R.color.badgeGray);
            }

            if (badgeItemView != null) {
               badgeItemView.setBackground(visibleForegroundResource);
            }

            // Only completed special badges get the raised elevation of 30.
            if (badgeItem.isCompleted()) {
               if (badgeItemView != null) {
                  FrameLayout imageContainer = (FrameLayout)badgeItemView.findCachedViewById(ResourceIds.badge_image_container);
                  if (imageContainer != null) {
                     imageContainer.setElevation(30.0F);
                  }
               }
            }
         } else {
            if (badgeItemView != null) {
               // Specifics may be null. In that case both the bar's max and its progress fall back
               // to 0 below.
               BadgeSpecificsModel.Badge totalSpecifics = badgeItem.getBadgeSpecifics();
               Integer totalPoints;
               if (totalSpecifics != null) {
                  totalPoints = totalSpecifics.getTotalPoints();
               } else {
                  totalPoints = null;
               }

               BadgeSpecificsModel.Badge progressSpecifics = badgeItem.getBadgeSpecifics();
               if (progressSpecifics != null) {
                  currentProgress = progressSpecifics.getCurrentPoints();
               }

               int progressColor = ViewUtils.parseColor(badgeItem.getHighlightsPrimary());
               boolean isCompleted = badgeItem.isCompleted();
               ProgressBar pbProgress = (ProgressBar)badgeItemView.findViewById(R.id.badge_progress);
               if (pbProgress != null) {
                  pbProgress.setVisibility(0);
               }

               if (pbProgress != null) {
                  ViewUtils.tintProgress(pbProgress, progressColor);
               }

               // A completed badge shows a full bar on a fixed scale of 5 out of 5, whatever its
               // point totals are.
               if (isCompleted) {
                  if (pbProgress != null) {
                     pbProgress.setMax(5);
                  }

                  if (pbProgress != null) {
                     pbProgress.setProgress(5);
                  }
               } else {
                  if (pbProgress != null) {
                     // Example: totalPoints 10 with currentPoints 4 gives a bar at 4 of 10. Null
                     // specifics give 0 of 0.
                     pbProgress.setMax(totalPoints != null ? totalPoints.intValue() : 0);
                  }

                  if (pbProgress != null) {
                     pbProgress.setProgress(currentProgress != null ? currentProgress.intValue() : 0);
                  }
               }
            }

            if (badgeItemView != null) {
               // Recurring slots always get the gray background, completed or not. Their colour
               // comes from the progress tint instead.
               badgeItemView.setBackground(this.context.getResources().getColor(R.color.badgeGray));
            }

            BadgeSpecificsModel.Badge badgeSpecifics = badgeItem.getBadgeSpecifics();
            if (badgeSpecifics != null) {
               Number currentPoints = badgeSpecifics.getCurrentPoints();
               // Elevation rises once any points are earned, or when the badge is completed. A
               // null currentPoints skips it, even for a completed badge.
               if (currentPoints != null && (currentPoints.intValue() > 0 || badgeItem.isCompleted())) {
                  if (badgeItemView != null) {
                     FrameLayout imageContainer = (FrameLayout)badgeItemView.findCachedViewById(ResourceIds.badge_image_container);
                     if (imageContainer != null) {
                        imageContainer.setElevation(30.0F);
                     }
                  }
               }
            }
         }

         imgIndex = nextIndex;
      }

      // Starts at the count of bound items. For example, three items on a six-slot page hide slots
      // 3, 4 and 5.
      for (int i = imgIndex; i < badgeViews.size(); i++) {
         BadgeView unusedView = (BadgeView)badgeViews.get(i);
         if (unusedView != null) {
            // INVISIBLE, unlike GONE, keeps each hidden slot's space, so the remaining badges keep
            // their grid positions.
            unusedView.setVisibility(View.INVISIBLE);
            unusedView.setOnClickListener(null);
         }
      }
   }

   @Override
   public Logger loggerFor(Class<? extends Logging> type) {
      return m_2.G1(type);
   }

   @Override
   public Logger logger() {
      return m_2.j1(this);
   }

   @Override
   public void log(String message, Function1<? super Logger, Unit> block) {
      m_2.E0(this, message, block);
   }

   /**
    * Holds only the page root. The slot views are looked up again on every bind.
    */
   public final class BadgeViewHolder extends RecyclerView.ViewHolder {
      public BadgeViewHolder(View itemView) {
         super(itemView);
      }
   }
}
