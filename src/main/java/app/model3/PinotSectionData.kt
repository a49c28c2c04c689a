/*
 * Carries one section's values as fragment data: a required type name, id and section id, then an
 * optional version, logging data, display string, treatment and five optional section slots.
 * equals compares every field in declaration order and returns false at the first difference.
 * hashCode folds in the same fields with the factor 31, except that it takes only the id of the
 * zero-items section. toString prints all fields.
 */
package app.model3

import com.apollographql.apollo3.api.Fragment

/**
 * Implements Apollo's Fragment.Data so that instances can be used where fragment data is expected.
 */
class PinotSectionData(
    val typename: String,
    val id: String,
    val sectionId: String,
    val version: String?,
    val loggingData: IntStringData?,
    val displayString: String?,
    val sectionTreatment: SectionTreatment?,
    val pinotZeroItemsSection: PinotZeroItemsSection?,
    val pinotSingleItemSection: PinotSingleItemSection?,
    val pinotCarouselSection: ObjectDataAdapters?,
    val pinotGallerySection: ObjectWrapperData?,
    val pinotListSection: ContainerData?,
  ) : Fragment.Data {


    /**
     * Nullable fields count as equal when both are null, so unset optional parts never make two
     * instances differ.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PinotSectionData) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.sectionId != other.sectionId) {
        return false
      }
      if (this.version != other.version) {
        return false
      }
      if (this.loggingData != other.loggingData) {
        return false
      }
      if (this.displayString != other.displayString) {
        return false
      }
      if (this.sectionTreatment != other.sectionTreatment) {
        return false
      }
      if (this.pinotZeroItemsSection != other.pinotZeroItemsSection) {
        return false
      }
      if (this.pinotSingleItemSection != other.pinotSingleItemSection) {
        return false
      }
      if (this.pinotCarouselSection != other.pinotCarouselSection) {
        return false
      }
      if (this.pinotGallerySection != other.pinotGallerySection) {
        return false
      }
      if (this.pinotListSection != other.pinotListSection) {
        return false
      }
      return true
    }


    override fun hashCode(): Int {
      // Each later line computes result = 31 * result + h, with h = 0 for a null field. With every
      // optional field null, the result is the type-name hash times 31 to the 11th power, plus the
      // id hash times 31 to the 10th, plus the section-id hash times 31 to the 9th, all wrapping
      // on Int overflow.
      var result = this.typename.hashCode()
      result = 31 * result + this.id.hashCode()
      result = 31 * result + this.sectionId.hashCode()
      result = 31 * result + (this.version?.hashCode() ?: 0)
      result = 31 * result + (this.loggingData?.hashCode() ?: 0)
      result = 31 * result + (this.displayString?.hashCode() ?: 0)
      result = 31 * result + (this.sectionTreatment?.hashCode() ?: 0)
      // Only the zero-items section's id enters the hash, so sections whose zero-items objects
      // differ elsewhere get the same term here.
      result = 31 * result + (this.pinotZeroItemsSection?.id?.hashCode() ?: 0)
      result = 31 * result + (this.pinotSingleItemSection?.hashCode() ?: 0)
      result = 31 * result + (this.pinotCarouselSection?.hashCode() ?: 0)
      result = 31 * result + (this.pinotGallerySection?.hashCode() ?: 0)
      result = 31 * result + (this.pinotListSection?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      // The printed label is __typename even though the property is typename.
      return """PinotSectionData(__typename=${typename}, id=${this.id}, sectionId=${this.sectionId}, version=${this.version}, loggingData=${this.loggingData}, displayString=${this.displayString}, sectionTreatment=${this.sectionTreatment}, pinotZeroItemsSection=${this.pinotZeroItemsSection}, pinotSingleItemSection=${this.pinotSingleItemSection}, pinotCarouselSection=${this.pinotCarouselSection}, pinotGallerySection=${this.pinotGallerySection}, pinotListSection=${this.pinotListSection})"""
    }
  }
