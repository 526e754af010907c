/*
 * Supplies the CreationExtras for building a view model, as a function object that works them out
 * again on each call.
 */
package com.dorsafen.goalswizard.ui.main.tags

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

        public class EditTagFragmentSpecialInlinedViewModelsDefaultClosure9(
            private val extrasProducer: (() -> CreationExtras)?,
            private val ownerDelegate: Lazy<ViewModelStoreOwner>
        ) : () -> CreationExtras {
            /**
             * A given producer wins; otherwise the lazy owner is resolved, and its default extras
             * are used, or Empty if it has none.
             */
            override fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
