/*
 * Binds a list of LanguageModel_new entries as rows that show a flag, a name and a selection mark.
 * While rows are bound, the first row whose code equals the code stored through BOOKER_SpManager
 * is marked once, guarded by isFirstTime. A tap clears every entry, marks the tapped one and
 * reports it to the OnClickItemListener, which LanguageSelectorScreen implements.
 */
package lanleza.bmd.compass.Language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lanleza.bmd.compass.databinding.LanguageItemNewBinding;
import lanleza.bmd.compass.utils.LANLEZA_Helper;

import java.util.List;

public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {
    public List<LanguageModel_new> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;
    /**
     * Stays true until the stored language's row has been bound and marked, so later rebinds do
     * not mark it again over the user's tap.
     */
    public boolean isFirstTime = true;


    public LanguageAdapter_new(List<LanguageModel_new> appModelList, Context context, OnClickItemListener mOnClickItemListener) {
        this.languageList = appModelList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LanguageItemNewBinding binding = LanguageItemNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.binding.flagImg.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.binding.lanTxt.setText(languageList.get(holder.getAdapterPosition()).lan_name);
        BOOKER_SpManager.initializingSharedPreference(context);
        // Marking here only sets select and does not call the listener, so LanguageSelectorScreen
        // sees no chosen language until a row is tapped.
        if (isFirstTime && languageList.get(holder.getAdapterPosition()).lan_code.equals(BOOKER_SpManager.getLanguageCodeSnip())) {
            languageList.get(holder.getAdapterPosition()).select = true;
            isFirstTime = false;
        }

        if (languageList.get(holder.getAdapterPosition()).select) {
            holder.binding.lanSelect.setSelected(true);
        } else {
            holder.binding.lanSelect.setSelected(false);
        }
        holder.itemView.setOnClickListener(view -> {
            // getAdapterPosition returns -1 (NO_POSITION) when the holder is no longer tied to a
            // data position, for example during removal, so such taps are ignored.
            if (holder.getAdapterPosition() > -1) {
                unSelectAll();
                languageList.get(holder.getAdapterPosition()).setSelect(true);
                mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()));
            }
        });

    }

    /**
     * Sets select to false on every entry and requests a rebind of each index, so with 18
     * languages it issues 18 change notifications.
     */
    public void unSelectAll() {
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setSelect(false);
            notifyItemChanged(i);
        }

    }


    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        LanguageItemNewBinding binding;

        public MyViewHolder(@NonNull LanguageItemNewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Called before the setSize calls below, as LanguageSelectorScreen.resize also does
            // before it sizes its views.
            LANLEZA_Helper.getHeightAndWidth(binding.getRoot().getContext());

            LANLEZA_Helper.setSize(binding.languageParent, 1080, 185, true);
            LANLEZA_Helper.setSize(binding.flagImg, 125, 125, true);
            LANLEZA_Helper.setSize(binding.lanSelect, 60, 60, true);
            LANLEZA_Helper.setSize(binding.line, 929, 10, true);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageModel);
    }
}
